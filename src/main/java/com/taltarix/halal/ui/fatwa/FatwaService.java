/*
 * Turns each fatwa screen request into the matching RestApi call and returns that Observable as
 * is. The RestApi comes in through the package-private constructor and is stored in the restApi
 * field inherited from RestApiHolder.
 */
package com.taltarix.halal.ui.fatwa;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaDetailResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwasResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class FatwaService extends RestApiHolder {

    FatwaService(final RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<FatwasResponse> searchFatwas(final String keyword, String type, final String category, final String institution) {
        // Arguments go out as keyword, institution, type, category, so RestApi receives
        // institution second even though this method takes it last.
        return restApi.searchFatwas(keyword, institution, type, category);
    }

    Observable<ListCategoryResponse> getCategory() {
        return restApi.getCategory();
    }

    Observable<ListCategoryResponse> getType() {
        return restApi.getType();
    }

    Observable<ListCategoryResponse> getInstitution() {
        return restApi.getInstitution();
    }

    Observable<FatwaResponse> getFatwas() {
        return restApi.getFatwas();
    }

    Observable<FatwaDetailResponse> getFatwaDetail(final int id) {
        return restApi.getFatwaDetail(id);
    }

}
