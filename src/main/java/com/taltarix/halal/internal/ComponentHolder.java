/*
 * Keeps one process-wide injection component and builds it lazily on the first request from a
 * NetworkModule and an AppModule. setComponent can replace it.
 */
package com.taltarix.halal.internal;

import android.content.Context;

/**
 * <p> ComponentHolder
 *
 * @description Return a component for the specific scope
 **/
public final class ComponentHolder {

    private static AppComponent2 component;

    public static synchronized AppComponent2 obtainComponent(Context context) {
        if (component == null) {
            // The application context is passed rather than the caller's, so the long-lived
            // component does not hold on to whichever activity or service asked first.
            AppComponent2 defaultComponent = AppComponent.builder()
                    .networkModule(new NetworkModule())
                    .appModule(new AppModule(context.getApplicationContext()))
                    .build();

            setComponent(defaultComponent);
        }

        return component;
    }

    public static void setComponent(AppComponent2 comp) {
        component = comp;
    }
}
