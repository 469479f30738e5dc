/*
 * Thin data source that returns the publications request from RestApi as an Observable; the
 * presenter chooses threads and owns the subscription.
 */
package com.taltarix.halal.ui.publication;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.PublicationResponse;

import javax.inject.Inject;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class PublicationRepository extends RestApiHolder {

  @Inject
  PublicationRepository(RestApi restApi) {
    this.restApi = restApi;
  }

  Observable<PublicationResponse> getPublications() {
    return restApi.getPublications();
  }
}
