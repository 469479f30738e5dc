/*
 * Adds a list of event model Date entries, not java.util.Date, as data to the inherited error flag
 * and message.
 */
package com.taltarix.halal.client.entity.response.event;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.event.Date;

import java.util.List;

public class EventsDateResponse extends BaseResponse {
    private List<Date> data;

    public List<Date> getData() {
        return data;
    }
}
