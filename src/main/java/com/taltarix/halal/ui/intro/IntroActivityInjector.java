/*
 * Assigns a supplied IntroPresenter to an IntroActivity's presenter field from outside the
 * activity.
 */
package com.taltarix.halal.ui.intro;

public final class IntroActivityInjector {
  public static void injectPresenter(IntroActivity instance,
      IntroPresenter presenter) {
    // Replaces any earlier presenter; a null argument is stored unchanged.
    instance.presenter = presenter;
  }
}
