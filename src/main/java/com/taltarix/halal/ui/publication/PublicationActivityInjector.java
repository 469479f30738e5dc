/*
 * Assigns the presenter field of a PublicationActivity directly, so that field cannot be private.
 */
package com.taltarix.halal.ui.publication;

public final class PublicationActivityInjector {

  public static void injectPresenter(PublicationActivity instance, PublicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
