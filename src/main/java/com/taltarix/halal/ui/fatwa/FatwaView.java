/*
 * Callbacks a fatwa screen implements so that a presenter can report errors, loading state, fatwa
 * lists, single fatwas, fatwa details and category data to it.
 */
package com.taltarix.halal.ui.fatwa;

import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaDetailResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwasResponse;

public interface FatwaView {

    void showError(Throwable e);

    void showLoading();

    void showFatwaDetail(FatwaDetailResponse fatwaDetailResponse);

    void showFatwas(FatwasResponse fatwasResponse);

    void showFatwa(FatwaResponse fatwaResponse);

    /**
     * These three methods take the same ListCategoryResponse type, so the caller's choice of
     * method decides how the data is shown.
     */
    void showCategories(ListCategoryResponse listCategoryResponse);

    void showCategoryList(ListCategoryResponse listCategoryResponse);

    void showCategoryDetails(ListCategoryResponse listCategoryResponse);
}
