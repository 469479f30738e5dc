/*
 * Callbacks IntroPresenter uses to report errors, loading and a successful authentication to the
 * intro screen.
 */
package com.taltarix.halal.ui.intro;

import com.taltarix.halal.client.entity.response.auth.AuthResponse;

public interface IntroView {
    void showError(Throwable e);

    void showLoading();

    void onAuthSuccess(AuthResponse response);
}
