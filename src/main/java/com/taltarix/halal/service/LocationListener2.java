/*
 * Callback contract through which LocationTracker reports new locations, prayer-time summaries and
 * errors.
 */
package com.taltarix.halal.service;

import android.location.Location;

import unnamed.Summary;

interface LocationListener2 {
    void onLocation(Location location);

    void onPrayerTimes(Summary summary);

    void onError(Throwable ex);

}
