/*
 * Resolves a place code, then the current and the next month of times, inside one Callable, so
 * nothing runs until subscription. A by-location fetch first tries the location cache and records
 * the location only when no cached code matched. A PrayerException on the next month does not fail
 * the fetch: an empty month from the current month's provider is used instead.
 */
package com.taltarix.halal.ui.prayer;

import android.location.Location;

import com.taltarix.halal.client.prayer.EmptyPrayerData;
import com.taltarix.halal.client.prayer.PrayerClient;
import com.taltarix.halal.client.prayer.PrayerData;
import com.taltarix.halal.client.prayer.PrayerException;

import rx.Observable;
import rx.schedulers.Schedulers;

import unnamed.DateHelper;
import unnamed.NetworkClient;
import unnamed.Summary;

/**
 * Builds a prayer context from this month and the next, each taken from the cache or else from
 * the client and then cached. Months go out as 1..12. Work runs on the io scheduler.
 */
public class PrayerRepository {
    private final DateHelper timeChecker;
    private final PrayerClient client;
    private final PrayerCache cache;
    private final NetworkClient viewSettings;

    public PrayerRepository(DateHelper timeChecker, PrayerClient client, PrayerCache cache, NetworkClient viewSettings) {
        this.timeChecker = timeChecker;
        this.client = client;
        this.cache = cache;
        this.viewSettings = viewSettings;
    }

    public Observable<Summary> fetchByCode(String code) {
        return fetch(code, null);
    }

    public Observable<Summary> fetchByLocation(Location location) {
        return fetch(null, location);
    }

    private Observable<Summary> fetch(String code, Location location) {
        return Observable.fromCallable(() -> {
            String knownCode = code != null ? code : cache.findCode(location);
            // The +1 turns timeChecker's month into the 1..12 the client and cache use, so January
            // (0) is sent as 1.
            PrayerData current = fetchMonth(knownCode, location, timeChecker.getYear(), timeChecker.getMonth() + 1);
            // Only a location with no cached code is stored, keyed by the code the fetched data
            // carries.
            if (knownCode == null) cache.putLocation(current, location);

            PrayerData next;
            try {
                // In the last month of a year the next month belongs to the following year:
                // December of year Y leads to month 1 of getNextYear().
                int nextYear = timeChecker.isYearChangingNextMonth() ? timeChecker.getNextYear() : timeChecker.getYear();
                // Uses current's code rather than knownCode, so the next-month cache lookup works
                // even when knownCode was null.
                next = fetchMonth(current.getCode(), location, nextYear, timeChecker.getNextMonth() + 1);
            } catch (PrayerException e) {
                // Only PrayerException is caught here; other failures still reach the subscriber,
                // as does any failure on the current month.
                next = new EmptyPrayerData(current.getProvider());
            }
            return (Summary) new PrayerContextImpl(timeChecker, viewSettings, current, next);
        }).subscribeOn(Schedulers.io());
    }

    private PrayerData fetchMonth(String code, Location location, int year, int month) {
        // With no code the cache is skipped and the month comes straight from the client.
        PrayerData data = code == null ? null : cache.getPrayerData(code, year, month);
        if (data == null) {
            // A location takes precedence: by-location fetches go by coordinates even when a code
            // was found.
            Observable<PrayerData> remote = location == null
                    ? client.getPrayerTimesByCode(code, year, month)
                    : client.getPrayerTimesByCoordinates(location.getLatitude(), location.getLongitude(), year, month);
            // Blocks this io thread until the first item; an empty observable throws
            // NoSuchElementException here.
            data = remote.toBlocking().first();
            cache.putPrayerData(data);
        }
        return data;
    }
}
