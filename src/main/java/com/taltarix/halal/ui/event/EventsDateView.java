/*
 * Callbacks through which the events-date presenter reports loading, a response or a failure.
 */
package com.taltarix.halal.ui.event;

import com.taltarix.halal.client.entity.response.event.EventsDateResponse;

public interface EventsDateView {
  void showLoading();

  void showEventsDate(EventsDateResponse response);

  void showError(Throwable e);
}
