/*
 * Injection helper that assigns the presenter field of an AboutUsActivity.
 */
package com.taltarix.halal.ui.about.hdc;

public final class AboutUsActivityInjector {
  public static void injectPresenter(AboutUsActivity target, AboutUsPresenter presenter) {
    target.presenter = presenter;
  }
}
