/*
 * Loads the list of prayer codes off the main thread and reports the start, the result or an error
 * to whichever LocationView is attached. load builds its chain from loadCodes. loadCodes either
 * replays the list kept in memory or fetches from PrayerCodeSource, flattens the list, filters
 * each code by city, sorts by city and stores the sorted list for later calls. Callbacks reach the
 * view only while one is attached, and attachView(null) also unsubscribes every pending load.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import com.taltarix.halal.client.prayer.PrayerCode;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

class LocationPresenter {
    /**
     * Holds every load subscription so that detaching the view can cancel them all at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final PrayerCodeSource source;

    private LocationView view;

    /**
     * Sorted result of the last full fetch, set through doOnNext on the fetch thread and reused
     * when force is false.
     */
    private List<PrayerCode> cachedCodes;
    private final CityFilter cityFilter = new CityFilter();
    private final CityComparator cityComparator = new CityComparator();

    LocationPresenter(PrayerCodeSource codeSource) {
        this.source = codeSource;
    }

    private void setCachedCodes(List<PrayerCode> codes) {
        cachedCodes = codes;
    }

    private void notifyLoading() {
        if(view == null) return;

        view.onLoadingStarted();
    }

    private void notifyCodes(List<PrayerCode> stateCodes) {
        if(view == null) return;

        view.onCodesLoaded(stateCodes);
    }

    private void notifyError(Throwable error) {
        if(view == null) return;

        view.onLoadFailed(error);
    }

    private Observable<List<PrayerCode>> loadCodes(boolean force) {
        // With force false and a list already cached, that list is emitted as it is, without
        // filtering or sorting it again.
        if(!force && cachedCodes != null) {
            return Observable.just(cachedCodes);
        }

        return source.fetchCodes(force)
                     .flatMapIterable(new Func1<List<PrayerCode>, Iterable<PrayerCode>>() {
                         @Override
                         public Iterable<PrayerCode> call(List<PrayerCode> prayerCodes) {
                             return prayerCodes;
                         }
                     })
                     .filter(cityFilter)
                     .toSortedList(cityComparator)
                     .doOnNext(this::setCachedCodes);
    }

    void attachView(LocationView view) {
        this.view = view;
        if(this.view == null) {
            subscriptions.clear();
        }
    }

    void load(boolean forceReload) {
        Subscription subscription = loadCodes(forceReload).subscribeOn(Schedulers.io())
                                                          .observeOn(AndroidSchedulers.mainThread())
                                                          .doOnSubscribe(this::notifyLoading)
                                                          .subscribe(this::notifyCodes, this::notifyError);
        subscriptions.add(subscription);
    }

    private static class CityComparator implements Func2<PrayerCode, PrayerCode, Integer> {

        @Override
        public Integer call(PrayerCode lhs, PrayerCode rhs) {
            // Case-sensitive String ordering, so capital letters sort before lowercase ones.
            return lhs.getCity().compareTo(rhs.getCity());
        }
    }

    private static class CityFilter implements Func1<PrayerCode, Boolean> {
        String cityQuery;

        @Override
        public Boolean call(PrayerCode prayerCode) {
            // A null query accepts every code. Otherwise matching ignores case and succeeds when
            // the whole city name, or any space-separated word in it, starts with the query; for
            // example Kota Bharu with query bha fails the first test, then the word bharu matches.
            boolean result = false;
            if(cityQuery == null) {
                return true;
            }
            String lowerCaseCity = prayerCode.getCity().toLowerCase();
            String lowerCaseQuery = cityQuery.toLowerCase();

            if(lowerCaseCity.startsWith(lowerCaseQuery)) {
                result = true;
            } else {
                String[] split = lowerCaseCity.split(" ");
                for(String word: split) {
                    if(word.startsWith(lowerCaseQuery)) {
                        return true;
                    }
                }
            }
            return result;
        }
    }
}
