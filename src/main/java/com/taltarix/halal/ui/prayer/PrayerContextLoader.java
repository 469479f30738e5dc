/*
 * Supplies prayer-time summaries through one shared subject, fetching them either by device
 * location or by a saved preferred code, as the settings store decides. getContext decides whether
 * a fetch is needed, starts it, and always returns the subject, so callers get the cached summary,
 * a fresh one, or the error. Each fetch stores currentContext, pushes it into the subject and
 * notifies the listener. lastLocation and lastPrayerCode record what the cached summary was loaded
 * for. One loading flag and one error flag are shared by both paths.
 */
package com.taltarix.halal.ui.prayer;

import android.location.Location;

import com.taltarix.halal.client.prayer.PrayerCode;
import com.taltarix.halal.client.prayer.PrayerProviderException;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;
import timber.log.Timber;

import unnamed.CacheStore;
import unnamed.DatedItem;
import unnamed.DateHelper;
import unnamed.LocationConfig;
import unnamed.LocationFetcher;
import unnamed.LocationTracker;
import unnamed.Summary;

public class PrayerContextLoader {
    private final CacheStore prayerSettings;
    private final LocationFetcher locationProvider;
    private final PrayerContextNotifier listener;
    private final PrayerRepository repository;
    private final DateHelper timeChecker;
    /**
     * The location the cached summary was last requested for; isLocationStale reads it before it
     * is overwritten.
     */
    private Location lastLocation;
    private Summary currentContext;
    private PrayerCode lastPrayerCode;
    /**
     * Once onError is called this subject can emit nothing more, which is why resetSubjectIfNeeded
     * replaces it after a failure.
     */
    private Subject<Summary, Summary> contextSubject;
    /**
     * Shared by the location and preferred-code fetches, so a running fetch of either kind blocks
     * non-forced fetches of both.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private AtomicBoolean errored = new AtomicBoolean(false);
    private final long staleThresholdMillis;

    public PrayerContextLoader(PrayerRepository repository, LocationFetcher locationProvider, PrayerContextNotifier listener, LocationConfig timing, CacheStore prayerSettings, DateHelper timeChecker) {
        this.prayerSettings = prayerSettings;
        this.locationProvider = locationProvider;
        this.listener = listener;
        this.repository = repository;
        this.timeChecker = timeChecker;
        this.staleThresholdMillis = timing.getStaleThreshold();
    }

    /**
     * Only with auto location off and a preferred code enabled does getContext take the code path.
     */
    private boolean isLocationRequired() {
        return this.prayerSettings.isAutoLocationEnabled() || !this.prayerSettings.isPreferredCodeEnabled();
    }

    /**
     * A cached summary is re-emitted into the subject so existing subscribers see it. Without one,
     * this waits for the next summary that another fetch pushes into the subject.
     */
    private Observable<Summary> currentOrAwaitContext() {
        if(this.currentContext != null) {
            Timber.i("Returning last prayer context");
            return Observable.just(this.currentContext).doOnNext(summary -> this.contextSubject.onNext(summary));
        } else {
            Timber.i("Awaiting prayer context");
            return this.contextSubject.asObservable().first();
        }
    }

    private void resetSubjectIfNeeded() {
        // && binds tighter than ||, so a new subject is made when none exists, or when the last
        // fetch failed and none is running. An errored subject is kept while a fetch is still
        // loading.
        if(this.contextSubject == null || this.hasError() && !this.isLoading()) {
            this.contextSubject = BehaviorSubject.create();
        }
    }

    /**
     * A missing summary, an end date already past, or an end that throws PrayerProviderException
     * all count as stale.
     */
    private boolean isContextStale() {
        Summary context = this.currentContext;
        if(context == null) {
            return true;
        } else {
            boolean stale;
            try {
                DatedItem end = context.getEnd();
                stale = this.timeChecker.isPast(end.getDate());
            } catch (PrayerProviderException e) {
                return true;
            }

            if(stale) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void endLocationLoading() {
        this.loading.set(false);
    }

    private void beginLocationLoading() {
        this.loading.set(true);
    }

    private void endPreferredLoading() {
        this.loading.set(false);
    }

    private void beginPreferredLoading() {
        this.loading.set(true);
    }

    private void clearErrorOnPreferred() {
        this.errored.set(false);
    }

    private void clearErrorOnLocation() {
        this.errored.set(false);
    }

    private static void ignoreError(Throwable throwable) {
    }

    private void propagateError(Throwable throwable) {
        this.errored.set(true);
        this.contextSubject.onError(throwable);
    }

    private Observable loadForLocation(boolean force, Location location) {
        // Compare against the previous location before remembering the new one
        boolean refresh = this.needsLocationRefresh(location) && !this.isLoading() || force;
        this.lastLocation = location;
        // Example: force false, summary stale, another fetch loading gives (true && false) ||
        // false = false, so the cached summary is reused or awaited instead of starting a second
        // fetch.
        return refresh ? this.fetchContextForLocation(location) : this.currentOrAwaitContext();
    }

    private Observable loadForPreferredCode(boolean force, PrayerCode code, String loadedCode) {
        // Refetches when the summary is stale or the code differs from the last one loaded, unless
        // a fetch is running; force overrides both. lastPrayerCode is set before the fetch
        // completes.
        if(this.isPreferredCodeChanged(loadedCode) && !this.isLoading() || force) {
            this.lastPrayerCode = code;
            return this.loadPreferredContext(loadedCode);
        }
        return this.currentOrAwaitContext();
    }

    private boolean isPreferredCodeChanged(String loadedCode) {
        if(this.isContextStale()) {
            return true;
        } else {
            PrayerCode currentCode = this.lastPrayerCode;
            // With no code recorded yet, a fresh summary, such as one fetched by location, is kept
            // rather than refetched.
            return currentCode != null && !currentCode.getCode().equals(loadedCode);
        }
    }

    private Observable<Summary> loadPreferredContext(String loadedCode) {
        Timber.i("Updating preferred prayer context");
        // loading is set on subscribe and cleared when the fetch completes or fails.
        return this.repository.fetchByCode(loadedCode).doOnNext(summary -> {
            this.updateContextFromPreferred(summary);
        }).doOnSubscribe(() -> {
            this.beginPreferredLoading();
        }).doOnTerminate(() -> {
            this.endPreferredLoading();
        });
    }

    private Observable<Summary> loadLocationContext(boolean force) {
        // The location request is subscribed on the io scheduler, and each emitted location goes
        // to loadForLocation.
        return this.locationProvider.getLocation(force).doOnSubscribe(() -> {
            this.clearErrorOnLocation();
        }).subscribeOn(Schedulers.io()).flatMap(location -> this.loadForLocation(force, location));
    }

    private Observable<Summary> loadContext(boolean force) {
        PrayerCode code = this.prayerSettings.getPreferredCode();
        // With no saved code, this falls back to the location path even though the settings chose
        // the code path.
        return code == null?this.loadLocationContext(force):Observable.just(code.getCode()).doOnSubscribe(() -> {
            this.clearErrorOnPreferred();
        }).flatMap(loadedCode -> this.loadForPreferredCode(force, code, loadedCode));
    }

    private void broadcastContext(Summary context) {
        Timber.i("Broadcasting updated prayer context");
        // The subject receives the summary before the listener is told of the update.
        this.contextSubject.onNext(context);
        this.listener.notifyPrayerContextUpdated();
    }

    private void updateContext(Summary context) {
        this.currentContext = context;
        this.broadcastContext(context);
    }

    private void updateContextFromPreferred(Summary context) {
        this.currentContext = context;
        this.broadcastContext(context);
    }

    private static void ignoreContext(Summary summary) {
    }

    private void clearErrorOnContext(Summary summary) {
        this.errored.set(false);
    }

    private boolean needsLocationRefresh(Location location) {
        return this.isContextStale()?true:this.isLocationStale(location);
    }

    private boolean isLocationStale(Location location) {
        // Uses the distance between the previous and the new location; a distance exactly equal to
        // the threshold from LocationConfig counts as stale.
        boolean stale = LocationTracker.distanceBetween(this.lastLocation, location) >= this.staleThresholdMillis;
        if(stale) {
            Timber.i("Last location is stale");
        }

        return stale;
    }

    private Observable<Summary> fetchContextForLocation(Location location) {
        Timber.i("Updating prayer context");
        return this.repository.fetchByLocation(location).doOnNext(summary -> {
            this.updateContext(summary);
        }).doOnSubscribe(() -> {
            this.beginLocationLoading();
        }).doOnTerminate(() -> {
            this.endLocationLoading();
        });
    }

    public void clearContext() {
        // After this, isContextStale returns true, so the next fetch decision refetches.
        this.currentContext = null;
    }

    public boolean isLoading() {
        return this.loading.get();
    }

    public Observable<Summary> getContext(boolean force) {
        this.resetSubjectIfNeeded();
        if(!this.isLoading() || force) {
            // This subscription drives the fetch, and results reach callers only through
            // contextSubject. A failure sets the error flag and ends the subject.
            Observable contextObservable = !this.isLocationRequired()?this.loadContext(force):this.loadLocationContext(force);
            contextObservable.subscribe((Action1<Summary>) (summary -> {
                this.clearErrorOnContext(summary);
            }), (Action1<Throwable>) (error -> {
                this.propagateError(error);
            }));
        }

        return this.contextSubject.asObservable();
    }

    public boolean hasError() {
        return this.errored.get();
    }

    public Observable<Summary> refreshForLocation(Location location) {
        this.resetSubjectIfNeeded();
        // Unlike getContext, only distance decides here and there is no force. Errors are ignored,
        // so neither the subject nor the error flag changes, and a new summary arrives through
        // updateContext.
        if(this.isLocationStale(location) && !this.isLoading()) {
            this.lastLocation = location;
            this.fetchContextForLocation(location).subscribe(summary -> ignoreContext(summary), error -> ignoreError(error));
        }

        return this.contextSubject.asObservable();
    }
}
