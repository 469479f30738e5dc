/*
 * Starts AppService with the startup action whenever any broadcast arrives. startAppSafely wraps
 * the start in a catch-all, so an exception from startService is only logged and the receiver
 * still returns normally.
 */
package com.taltarix.halal.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taltarix.halal.service.AppService;

import timber.log.Timber;

public class AppStartReceiver extends BroadcastReceiver {

    public static void startAppSafely(Context context) {
        try {
            startAppService(context);
        } catch (Exception ex) {
            Timber.e("Exception %s", ex.toString());
        }
    }

    public static void startAppService(Context context) {
        Intent intent = new Intent(context, AppService.class);
        intent.setAction("com.taltarix.halal.action.ACTION_STARTUP");
        context.startService(intent);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        startAppSafely(context);
    }
}
