package com.taltarix.halal.client.prayer;

import java.util.List;

import rx.Observable;

/**
 * Unlike PrayerApi, this returns unwrapped PrayerData and a flat PrayerCode list instead of
 * PrayerResponse and PrayerProvider groups.
 */
public interface PrayerClient {

    /**
     * Gets prayer times for a specific area using the specified code of a region.
     *
     * @param code  A valid and supported code of the place to retrieve data for.
     * @param year  The year to retrieve data for.
     * @param month The month to retrieve data for.
     */
    Observable<PrayerData> getPrayerTimesByCode(String code, int year, int month);

    /**
     * Gets prayer times for a specific area using the specified coordinate.
     *
     * @param latitude  The decimal latitude value.
     * @param longitude The decimal longitude value.
     * @param year      The year to retrieve data for.
     * @param month     The month to retrieve data for.
     */
    Observable<PrayerData> getPrayerTimesByCoordinates(double latitude, double longitude, int year, int month);

    /**
     * Gets a list of supported codes.
     */
    Observable<List<PrayerCode>> getSupportedCodes();

}
