/*
 * Callbacks the presenter uses to report a load: showLoading first, then onDataLoaded or
 * onLoadError.
 */
package com.taltarix.halal.ui.setting.about;

import com.taltarix.halal.client.entity.response.SettingResponse;

public interface AboutAppView {

    void showLoading();

    void onDataLoaded(SettingResponse data);

    void onLoadError(Throwable throwable);

}
