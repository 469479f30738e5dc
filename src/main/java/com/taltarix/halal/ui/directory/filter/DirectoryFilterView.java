/*
 * Callbacks the presenter invokes on the main thread to report loading, the two lookup lists,
 * search results and errors; DirectoryFilterActivity implements it.
 */
package com.taltarix.halal.ui.directory.filter;

import com.taltarix.halal.client.entity.response.directory.CompaniesResponse;
import com.taltarix.halal.client.entity.response.directory.DirectoryResultResponse;
import com.taltarix.halal.client.entity.response.directory.StatesResponse;

public interface DirectoryFilterView {

    void showLoading();
    void onCompaniesLoaded(CompaniesResponse response);
    void onSearchResultLoaded(DirectoryResultResponse response);
    void onStatesLoaded(StatesResponse response);
    void showError(Throwable t);
}
