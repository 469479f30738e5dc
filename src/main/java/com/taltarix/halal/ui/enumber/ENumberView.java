package com.taltarix.halal.ui.enumber;

import com.taltarix.halal.client.entity.response.enumber.ENumberResponse;
import com.taltarix.halal.client.entity.response.enumber.HalalStatusResponse;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.enumber.SearchResponse;
import com.taltarix.halal.client.entity.response.enumber.SourceTypeResponse;

/**
 * Callbacks the presenter makes after its main-thread observeOn. Only the E-number and search
 * loads call showLoading; the other loads never do.
 */
public interface ENumberView {
    void showLoading();
    void showENumbers(final ENumberResponse response);
    void showHalalStatus(final HalalStatusResponse response);
    void showCategories(final ListCategoryResponse response);
    void showSearchResults(final SearchResponse response);
    void showSourceTypes(final SourceTypeResponse response);
    void showError(final Throwable throwable);
}
