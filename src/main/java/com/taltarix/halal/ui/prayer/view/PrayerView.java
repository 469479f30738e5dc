/*
 * Callbacks through which PrayerPresenter delivers a loaded summary, completion and errors.
 */
package com.taltarix.halal.ui.prayer.view;

import unnamed.Summary;

public interface PrayerView {

    void onPrayersLoaded(final Summary summary);

    void onPrayersCompleted();

    void onPrayersError(final Throwable e);
}
