/*
 * Assigns the supplied presenter directly to the activity's presenter field, without going through
 * a constructor.
 */
package com.taltarix.halal.ui.fatwa;

public final class FatwaSearchInjector {
  public static void injectPresenter(FatwaSearchActivity instance,
      FatwaPresenter presenter) {
    instance.presenter = presenter;
  }
}
