/*
 * Envelope whose data field carries the PrayerData returned by the prayer-time endpoints.
 */
package com.taltarix.halal.client.prayer;

class PrayerResponse {

    private PrayerData data;

    public PrayerData getData() {
        return data;
    }

}
