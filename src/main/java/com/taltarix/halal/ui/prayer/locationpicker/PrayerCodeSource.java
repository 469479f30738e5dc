/*
 * Wraps the client's supported-codes observable, which is taken once at construction.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import com.taltarix.halal.client.prayer.PrayerClient;
import com.taltarix.halal.client.prayer.PrayerCode;

import java.util.List;

import rx.Observable;

class PrayerCodeSource {
    private final PrayerClient client;
    private Observable<List<PrayerCode>> codesSource;

    PrayerCodeSource(PrayerClient prayerClient) {
        this.client = prayerClient;
        this.codesSource = client.getSupportedCodes();
    }

    public Observable<List<PrayerCode>> fetchCodes(boolean forceReload) {
        // Each call wraps a new cache(), so replay is shared only among subscribers of the
        // returned observable.
        return codesSource.cache();
    }
}
