/*
 * Sets up process-wide state when the application starts. It installs a Timber tree, initializes
 * PreferenceStore, obtains the app component from ComponentHolder and keeps it in a field, and
 * turns off Firebase Analytics collection. On Android 8.0 and later it also registers a
 * low-importance notification channel.
 */
package com.taltarix.halal;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taltarix.halal.internal.ComponentHolder;
import com.taltarix.halal.internal.AppComponent2;
import com.taltarix.halal.internal.AppModule;
import com.taltarix.halal.utils.LogUtils;

import timber.log.Timber;
import unnamed.PreferenceStore;

public class HDCApplication extends Application {

    /**
     * Set only through setAppComponent; it stays null if obtaining the component in onCreate
     * throws.
     */
    private AppComponent2 appComponent;

    private void disableAnalytics() {
        FirebaseAnalytics firebaseAnalytics;
        // Any exception from getting or configuring the analytics instance is printed and
        // swallowed, so startup carries on.
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.setAnalyticsCollectionEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createNotificationChannel() {
        String NOTIFICATION_CHANNEL_ID = "global-android";
        String channelName = "Global channel";

        // The id "global-android" is the key that notifications must use to post to this channel.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);

        notificationChannel.setDescription("HDC");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.enableVibration(true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

    }

    public void setAppComponent(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This handler drops every message, so nothing sent through Timber reaches output.
        // isLoggable still filters out VERBOSE before log is called.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // discard all log output
            }

            @Override
            protected boolean isLoggable(int priority) {
                // skip verbose messages
                return priority != Log.VERBOSE;
            }
        });

        Timber.tag("Halal");

        // The three calls share one try block. If PreferenceStore.init throws, the component is
        // not set and analytics stays enabled; the failure is only logged.
        try {
            PreferenceStore.init(this);
            setAppComponent(ComponentHolder.obtainComponent(this));
            disableAnalytics();
        } catch (Exception e1) {
            LogUtils.logDebug("Exception", e1.toString());
        }

        // NotificationChannel exists only from API 26, so this check keeps the call off older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
