/*
 * Holds two monthly counts, one for events and one for news, each read through its own getter.
 */
package com.taltarix.halal.client.entity.response;

public class NewsEvent {
    private int monthly_events;
    private int monthly_news;

    public int getMonthlyEvents() {
        return monthly_events;
    }

    public int getMonthlyNews() {
        return monthly_news;
    }
}
