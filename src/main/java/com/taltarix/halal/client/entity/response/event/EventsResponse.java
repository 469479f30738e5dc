/*
 * Adds a list of Event entries as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.event;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.event.Event;

import java.util.List;

public class EventsResponse extends BaseResponse {
    private List<Event> data;

    public List<Event> getData() {
        return data;
    }
}
