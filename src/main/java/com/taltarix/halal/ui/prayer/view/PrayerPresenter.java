/*
 * Loads the prayer summary through PrayerContextLoader on an IO thread and passes the result, any
 * error and the completion signal to the attached PrayerView on the main thread. Each subscription
 * is kept in the inherited observers collection. Detaching the view with null clears that
 * collection, and every callback does nothing while no view is attached.
 */
package com.taltarix.halal.ui.prayer.view;

import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.PresenterBase;
import unnamed.Summary;

public class PrayerPresenter extends PresenterBase {

    private PrayerView view;

    private final PrayerContextLoader interactor;

    PrayerPresenter(final PrayerContextLoader interactor) {
        this.interactor = interactor;
    }

    private void onPrayersCompleted() {
        if (this.view == null) return;

        this.view.onPrayersCompleted();
    }

    private void onPrayersError(final Throwable ex) {
        if (this.view == null) return;

        this.view.onPrayersError(ex);
    }

    private void onPrayersLoaded(final Summary summary) {
        if (this.view == null) return;

        this.view.onPrayersLoaded(summary);
    }

    /**
     * Passing null detaches the view and drops the stored subscriptions.
     */
    public void setView(final PrayerView view) {
        this.view = view;

        if (this.view == null) {
            this.observers.clear();
        }
    }

    /**
     * reset goes straight to the loader. Completion is handled in doOnCompleted because the
     * subscriber itself only takes values and errors.
     */
    public void loadPrayers(boolean reset) {

        final Subscription observable = this.interactor.getContext(reset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(this::onPrayersCompleted)
                .subscribe(this::onPrayersLoaded, this::onPrayersError)
                ;

        this.observers.add(observable);

    }
}
