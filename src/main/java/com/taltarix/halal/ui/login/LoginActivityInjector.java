/*
 * Assigns the supplied presenter directly to the login activity's presenter field, without a
 * constructor.
 */
package com.taltarix.halal.ui.login;

public final class LoginActivityInjector {
  public static void injectPresenter(LoginActivity instance,
      LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
