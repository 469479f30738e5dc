/*
 * Sets the presenter field of a FatwaActivity to the given FatwaPresenter.
 */
package com.taltarix.halal.ui.fatwa;

public final class FatwaActivityInjector {
  public static void injectPresenter(FatwaActivity target, FatwaPresenter presenter) {
    target.presenter = presenter;
  }

}
