/*
 * Turns device location updates into prayer-time refreshes and reports both to one optional
 * listener. The constructor reads interval settings from LocationConfig and builds a
 * balanced-power location stream through LocationFetcher. startTracking subscribes to that stream
 * only when auto-location is enabled or no location is stored yet. Each location is sent to the
 * listener first, and then PrayerContextLoader refreshes prayer times for it. All live
 * subscriptions sit in one CompositeSubscription, which setListener(null) clears.
 */
package com.taltarix.halal.service;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.CacheStore;
import unnamed.LocationConfig;
import unnamed.LocationFetcher;
import unnamed.Summary;

class LocationTracker {

    private final LocationFetcher locationProvider;

    private final PrayerContextLoader prayerRepository;

    private final CacheStore prefs;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private Observable<Location> locationObservable;

    private LocationListener2 listener;

    private final long fastestInterval;

    private final long interval;

    private final long smallestDisplacement;

    LocationTracker(LocationFetcher provider,
                    PrayerContextLoader repository,
                    LocationConfig config,
                    CacheStore prefs) {
        locationProvider = provider;
        prayerRepository = repository;
        this.prefs = prefs;

        fastestInterval = config.getFastestInterval();
        interval = config.getInterval();
        smallestDisplacement = config.getSmallestDisplacement();

        // The observable is built here so that startTracking can subscribe to it; nothing is
        // requested until that subscription happens.
        requestLocationUpdates();
    }

    private void requestLocationUpdates() {
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(fastestInterval)
                .setInterval(interval)
                .setSmallestDisplacement(smallestDisplacement);

        // Subscription work runs on the io scheduler, and the immediate scheduler delivers each
        // event on the emitting thread without a thread switch.
        locationObservable = locationProvider.requestLocation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    private boolean shouldUpdateLocation() {
        // For example, auto-location off and a stored location present gives false, so
        // startTracking returns without subscribing.
        return prefs.isAutoLocation() || !prefs.hasStoredLocation();
    }

    private void fetchPrayerTimes(Location location) {
        // A one-element array lets the doAfterTerminate lambda reach the subscription that the
        // assignment produces. The finished refresh then removes itself from the composite, so
        // completed requests do not pile up.
        final Subscription[] holder = new Subscription[1];
        holder[0] = prayerRepository.refreshForLocation(location)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .doAfterTerminate(() -> subscriptions.remove(holder[0]))
                .subscribe(listener -> notifyPrayerTimes(listener), error -> notifyError(error));

        // Registering the refresh in the composite lets setListener(null) cancel it while it is
        // still in flight.
        subscriptions.add(holder[0]);
    }

    private void handleLocation(Location location) {
        notifyLocation(location);
        fetchPrayerTimes(location);
    }

    private void notifyLocation(Location location) {
        LocationListener2 current = listener;
        // Each notify method copies the field into a local first, so a listener set to null
        // between the check and the call cannot cause a null dereference.
        if (current == null) return;
        current.onLocation(location);
    }

    private void notifyPrayerTimes(Summary listener) {
        LocationListener2 current = this.listener;
        if (current == null) return;
        current.onPrayerTimes(listener);
    }

    private void notifyError(Throwable error) {
        LocationListener2 current = listener;
        if (current == null) return;
        current.onError(error);
    }

    public void startTracking() {
        // Every call that passes this check adds another subscription, and each location it
        // delivers then starts its own prayer refresh.
        if (!shouldUpdateLocation()) return;

        Subscription subscription = locationObservable.share()
                .subscribe(location -> handleLocation(location), error -> notifyError(error));

        subscriptions.add(subscription);
    }

    public void setListener(LocationListener2 listener) {
        this.listener = listener;

        // Clearing unsubscribes the location stream and any pending refreshes, and the composite
        // stays usable for a later startTracking.
        if (listener == null) subscriptions.clear();
    }

}
