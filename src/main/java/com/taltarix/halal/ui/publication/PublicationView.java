/*
 * Callbacks through which PublicationPresenter reports the loading state, a publications response,
 * or a failure to the screen.
 */
package com.taltarix.halal.ui.publication;

import com.taltarix.halal.client.entity.response.PublicationResponse;

public interface PublicationView {

  void showLoading();

  void showPublications(PublicationResponse response);

  void showError(Throwable e);
}
