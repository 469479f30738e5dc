/*
 * Thin data source that returns the events-date request from RestApi as an Observable. The restApi
 * field is inherited from RestApiHolder.
 */
package com.taltarix.halal.ui.event;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.event.EventsDateResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class EventsDateRepository extends RestApiHolder {
    EventsDateRepository(RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<EventsDateResponse> getEventsDate() {
        return restApi.getEventsDate();
    }
}
