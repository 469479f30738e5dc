/*
 * Assigns the login presenter straight into MainActivity's package-private field, so this class
 * must stay in that package.
 */
package com.taltarix.halal.ui.main;

import com.taltarix.halal.ui.login.LoginPresenter;

/**
 * MainActivity Injector
 */
public final class MainActivityInjector {

    public static void injectLoginPresenter(MainActivity activity, LoginPresenter presenter) {
        activity.loginPresenter = presenter;
    }
}
