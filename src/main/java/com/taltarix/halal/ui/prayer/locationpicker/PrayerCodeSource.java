package com.taltarix.halal.ui.prayer.locationpicker;

import com.taltarix.halal.client.prayer.PrayerClient;
import com.taltarix.halal.client.prayer.PrayerCode;

import java.util.List;

import unnamed.DataSource;

class PrayerCodeSource {
    private final PrayerClient client;
    private DataSource<List<PrayerCode>> codesSource;

    /**
     * The supported-codes source is requested once, when this object is built. fetchCodes hands
     * out its cached form.
     */
    PrayerCodeSource(PrayerClient prayerClient) {
        this.client = prayerClient;
        this.codesSource = client.getSupportedCodes();
    }

    public DataSource<List<PrayerCode>> fetchCodes(boolean forceReload) {
        return codesSource.cache();
    }
}
