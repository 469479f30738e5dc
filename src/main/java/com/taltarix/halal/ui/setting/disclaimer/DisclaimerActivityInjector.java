/*
 * Hands the activity its presenter by writing straight into the package-visible field.
 */
package com.taltarix.halal.ui.setting.disclaimer;

public final class DisclaimerActivityInjector {
  public static void injectPresenter(DisclaimerActivity target,
      DisclaimerPresenter presenter) {
    target.presenter = presenter;
  }
}
