package com.taltarix.halal.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.taltarix.halal.internal.ComponentHolder;

import timber.log.Timber;

import unnamed.ServiceModule;
import unnamed.Summary;

/**
 * Background service started at boot. It tracks the device location, and the tracker refreshes
 * the prayer context (and with it the alarms) when the device moves.
 */
public class AppService extends Service implements LocationListener2 {
    LocationTracker locationTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentHolder.obtainComponent(this).createPrayerService(new ServiceModule(this)).inject(this);
        locationTracker.setListener(this);
        locationTracker.startTracking();
    }

    @Override
    public void onDestroy() {
        locationTracker.setListener(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocation(Location location) {
        Timber.i("Location update: %s", location);
    }

    @Override
    public void onPrayerTimes(Summary summary) {
        Timber.i("Prayer times updated: %s", summary);
    }

    @Override
    public void onError(Throwable ex) {
        Timber.e(ex, "Location tracking failed");
    }
}
