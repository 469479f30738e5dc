/*
 * Groups a list of Event records under one date string, both returned as stored.
 */
package com.taltarix.halal.client.model.event;

import java.util.List;

public class Date {
    private List<Event> data;
    private String date;

    public List<Event> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }
}
