/*
 * Sets the activity's presenter field directly to the supplied instance.
 */
package com.taltarix.halal.ui.setting.rate;

public final class RateActivityInjector {
  public static void injectPresenter(RateActivity target, RatePresenter presenter) {
    target.presenter = presenter;
  }
}
