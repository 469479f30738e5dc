/*
 * Callbacks the presenter uses to report load start, loaded settings or failure.
 */
package com.taltarix.halal.ui.about.hdc;

import com.taltarix.halal.client.entity.response.SettingResponse;

public interface AboutUsView {
    void onLoadStarted();

    void onSettingLoaded(SettingResponse response);

    void onLoadError(Throwable e);
}
