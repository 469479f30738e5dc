/*
 * Sets the package-private presenter field of PremiseRateActivity from outside the class.
 */
package com.taltarix.halal.ui.premise.rate;

public final class RatingActivityInjector {
  public static void injectPresenter(PremiseRateActivity instance, RatingPresenter presenter) {
    instance.presenter = presenter;

  }
}
