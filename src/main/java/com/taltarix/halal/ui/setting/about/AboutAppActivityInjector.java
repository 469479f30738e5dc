/*
 * Assigns a ready presenter to the activity's package-visible presenter field.
 */
package com.taltarix.halal.ui.setting.about;

public final class AboutAppActivityInjector {
  public static void injectPresenter(AboutAppActivity target,
      AboutAppPresenter presenter) {
    target.presenter = presenter;
  }
}
