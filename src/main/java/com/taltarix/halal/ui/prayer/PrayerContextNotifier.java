/*
 * Tells other components that the prayer context changed, in three steps: a broadcast with the
 * PRAYER_CONTEXT_UPDATED action, a content-resolver update on the prayer context URI with no
 * values, and a start of AlarmService with the same action.
 */
package com.taltarix.halal.ui.prayer;

import android.content.Context;
import android.content.Intent;

import com.taltarix.halal.alarm.AlarmService;

import unnamed.PrayerProviderContract;

public class PrayerContextNotifier {
    private final Context mContext;

    public PrayerContextNotifier(Context context) {
        mContext = context;
    }

    public void notifyPrayerContextUpdated() {
        mContext.sendBroadcast(new Intent("com.taltarix.halal.action.PRAYER_CONTEXT_UPDATED"));
        mContext.getContentResolver().update(PrayerProviderContract.PRAYER_CONTEXT_URI, null, null, null);
        AlarmService.startServiceWithAction(mContext, "com.taltarix.halal.action.PRAYER_CONTEXT_UPDATED");
    }
}
