/*
 * Callbacks the presenter uses to report a submit: showLoading, then onDataLoaded or onLoadError.
 */
package com.taltarix.halal.ui.setting.rate;

import com.taltarix.halal.client.entity.response.BaseResponse;

public interface RateView {

    void showLoading();

    void onDataLoaded(BaseResponse data);

    void onLoadError(Throwable throwable);

}
