/*
 * A thin data source for the filter presenter. Each method returns the RestApi Observable for
 * companies, states or a keyword search unchanged, and leaves scheduling and error handling to the
 * presenter.
 */
package com.taltarix.halal.ui.directory.filter;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.directory.CompaniesResponse;
import com.taltarix.halal.client.entity.response.directory.DirectoryResultResponse;
import com.taltarix.halal.client.entity.response.directory.StatesResponse;

import io.reactivex.Observable;
import unnamed.RestApiHolder;

public class DirectoryFilterRepository extends RestApiHolder {

    DirectoryFilterRepository(RestApi restApi) {
        // restApi is inherited from RestApiHolder and is set only here.
        this.restApi = restApi;
    }

    Observable<CompaniesResponse> getCompanies() {
        return restApi.getCompanies();
    }

    Observable<StatesResponse> getStates() {
        return restApi.getStates();
    }

    Observable<DirectoryResultResponse> searchDirectories(String filter, String state, String companyCode) {
        return restApi.searchDirectories(filter, state, companyCode);
    }

}
