package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;

/**
 * Utility to request and return the location each time it is called or observed. The latest location is also
 * saved in the LocationConfig.
 */
public class LocationFetcher {

    private final RxLocationClient locationClient;
    private final LocationConfig settings;
    private final long            timeoutMillis;
    private final long            maxAgeMillis;

    /**
     * Newest known fix in memory. It is loaded from settings on the first staleness check and
     * replaced by every update.
     */
    private Location lastLocation;

    public LocationFetcher(Context context, LocationConfig settings) {
        this.locationClient = new RxLocationClient(context);
        this.maxAgeMillis = settings.getMaxLocationAgeMillis();
        this.timeoutMillis = settings.getLocationTimeoutMillis();
        this.settings = settings;
    }

    /**
     * Whether there is no known location or the known one is older than the maximum age. Falls back to the
     * saved location when none is held in memory.
     */
    private boolean isLocationStale() {
        final Location location = settings.getSavedLocation();
        if (lastLocation == null && location == null)
            return true;

        // When both exist, the in-memory fix is used and the saved one is ignored.
        if (lastLocation == null)
            lastLocation = location;

        // Only strictly older counts as stale: with a 60000 ms limit, a fix 60000 ms old is fresh,
        // while one 60001 ms old is stale.
        return System.currentTimeMillis() - lastLocation.getTime() > maxAgeMillis;
    }

    /**
     * Updates the location saved in memory and saves the location in the settings to
     * be retrieved at a later time.
     *
     * @param location A reading of the latest location.
     */
    private void updateLocation(Location location) {
        lastLocation = location;
        settings.saveLocation(location);
    }

    /**
     * Error handler for the #{getLocation} method.
     */
    private Observable<Location> handleError(Throwable e) {

        // With no known fix, a timeout becomes LocationTimeoutException and other errors pass
        // through unchanged; with one, lastLocation is used instead.
        if (e instanceof TimeoutException && lastLocation == null)
            return Observable.error(new LocationTimeoutException());

        return (lastLocation == null)
                ? Observable.error(e)
                : Observable.just(lastLocation);
    }

    /**
     * Requests the user's location based on the specified request.
     *
     * @param locationRequest A request specifying how the location data should be retrieved.
     */
    public Observable<Location> requestLocation(LocationRequest locationRequest) {
        return locationClient.observeLocation(locationRequest)
                .doOnNext(location -> {
                    // Every emitted fix is kept and saved, so later staleness checks and error
                    // handling see it.
                    updateLocation(location);
                });
    }

    /**
     * Gets the current user's location. Also saves the latest value in the settings.
     *
     * @param singleUpdate If true, a new location is requested even when the saved one is
     *                     not too old.
     */
    public Observable<Location> getLocation(boolean singleUpdate) {

        /** Return the saved location as long as it's not too old. */
        if (!isLocationStale() && !singleUpdate)
            return Observable.just(lastLocation);

        // isLocationStale has already run even when singleUpdate is true, so a saved fix is in
        // memory before handleError can need it.
        return requestLocation(LocationRequest.create().setNumUpdates(1))
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(this::handleError)
                .first();
    }
}
