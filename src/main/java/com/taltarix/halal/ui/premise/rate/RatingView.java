/*
 * Callbacks through which RatingPresenter reports loading, submit results, errors and a loaded
 * rating to the rating screen.
 */
package com.taltarix.halal.ui.premise.rate;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.entity.response.PremiseRateResponse;

public interface RatingView {
    void showLoading();
    void onRated(BaseResponse response);
    void showError(Throwable error);
    void showRate(PremiseRateResponse response);
}
