/*
 * Callbacks the presenter uses to report that a load has started, its sorted codes, or a failure.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import com.taltarix.halal.client.prayer.PrayerCode;

import java.util.List;

interface LocationView {
    void onLoadingStarted();
    void onCodesLoaded(List<PrayerCode> stateCodes);
    void onLoadFailed(Throwable error);
}
