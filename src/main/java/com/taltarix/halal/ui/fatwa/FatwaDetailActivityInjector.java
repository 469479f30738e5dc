/*
 * Sets the presenter field of a FatwaDetailActivity to the given FatwaPresenter.
 */
package com.taltarix.halal.ui.fatwa;

public final class FatwaDetailActivityInjector {
  public static void injectPresenter(FatwaDetailActivity target, FatwaPresenter presenter) {
    target.presenter = presenter;
  }

}
