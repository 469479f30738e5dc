/*
 * Runs the map screen's background work and reports it to a PremiseView: a single location fix,
 * nearby premises and directions. Each request is an RxJava subscription kept in the inherited
 * disposables so they can be cancelled together. Network calls run on Schedulers.io() and deliver
 * on the main thread. Every callback goes through a notify method that drops the result while no
 * view is attached, and setView(null) clears pending subscriptions, so the view should be attached
 * before loading and detached when it goes away.
 */
package com.taltarix.halal.ui.premise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.taltarix.halal.client.entity.response.PremiseResponse;
import com.taltarix.halal.client.model.map.DirectionPath;
import com.taltarix.halal.utils.LogUtils;

import java.util.LinkedHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppLocationStore;
import io.reactivex.disposables.Disposable;
import unnamed.PresenterBase;
import io.reactivex.schedulers.Schedulers;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public class PremisePresenter extends PresenterBase {

    private final PremiseRepository repository;
    private final AppLocationStore store;
    /**
     * Null whenever no screen is attached, and each notify method checks it before calling.
     */
    private PremiseView view;

    private Context context;


    PremisePresenter(Context context, PremiseRepository repository, AppLocationStore store) {
        this.context = context;
        this.repository = repository;
        this.store = store;
    }

    private void onDirectionsSubscribed(Disposable d) throws Exception {
        notifyLoading();
    }

    private void onNearbySubscribed(Disposable d) throws Exception {
        notifyLoading();
    }

    private void onDirectionsError(Throwable throwable) throws Exception
    {
        LogUtils.logWarning("Throwable", throwable.toString());
        notifyError(throwable);
    }

    private void onNearbyError(Throwable throwable) throws Exception
    {
        LogUtils.logWarning("Throwable", throwable.toString());
        notifyError(throwable);
    }

    /**
     * Passes requestId back unchanged so the view can tell which loadDirections call a path
     * answers.
     */
    private void handleDirections(int requestId, DirectionPath directionPath) throws Exception
    {
        notifyDirections(directionPath, requestId);
    }

    private void notifyLoading() {
        if (view == null)
            return;
        view.showLoading();
    }


    private void notifyDirections(DirectionPath directionPath, int requestId)
    {
        if (view == null)
            return;
        view.showDirections(directionPath, requestId);
    }


    private void notifyPremises(PremiseResponse premiseResponse)
    {
        if (view == null)
            return;
        view.showPremises(premiseResponse);
    }



    private void notifyLocationError(Throwable throwable)
    {
        if (view == null)
            return;
        view.showLocationError(throwable);

    }

    private void notifyError(Throwable throwable) {
        if (view == null)
            return;
        view.showError(throwable);
    }

    private void onLocationChanged(Location location) {
        if (view == null)
            return;
        view.onLocationChanged(location);
    }




    /**
     * The permission lint check is suppressed, so the caller must already hold location
     * permission.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // Create the location request to start receiving updates
        LocationRequest locationRequest = LocationRequest
                .create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setInterval(5000);


        // Only one high-accuracy fix is asked for (setNumUpdates(1)), so the subscription ends
        // after the first location. Its errors go to showLocationError rather than showError.
        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);
        Disposable locationUpdatesDisposable =
                locationProvider
                        .getUpdatedLocation(locationRequest)
                        .subscribe(location -> onLocationChanged(location),
                                throwable -> notifyLocationError(throwable)
                        );

        disposables.add(locationUpdatesDisposable);
    }


    /**
     * The loading state comes from doOnSubscribe, which fires on the calling thread as soon as
     * subscribe is called. Results go to showPremises, and failures are logged and then passed to
     * showError.
     */
    public void loadNearbyPremises(double lat, double lng, int maxDistance) {

        // Subscribed on Schedulers.io(), with results and errors delivered on the main thread.
        Disposable disposable = repository.getNearbyPremise(lat, lng, maxDistance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> onNearbySubscribed(disposable1))
                .subscribe(premiseResponse -> notifyPremises(premiseResponse),
                        throwable -> onNearbyError(throwable));
        disposables.add(disposable);

    }

    public void setView(PremiseView view)
    {
        this.view = view;
        // Clearing disposes every running request, so no late result reaches a screen that is
        // gone.
        if (view == null)
            disposables.clear();
    }


    /**
     * The query goes out in insertion order, as LinkedHashMap keeps it, with "json" as the path.
     * Loading and errors take the same route as in loadNearbyPremises, and requestId rides along
     * to showDirections.
     */
    public void loadDirections(LinkedHashMap<String, String> query, int requestId)
    {

        Disposable disposable = repository.fetchDirections("json", query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> onDirectionsSubscribed(disposable1))
                .subscribe(directionPath -> handleDirections(requestId, directionPath),
                        throwable -> onDirectionsError(throwable));

        disposables.add(disposable);


    }
}
