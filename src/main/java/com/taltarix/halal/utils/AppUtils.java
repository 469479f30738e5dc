/*
 * Stateless static helpers for intents, the soft keyboard, bitmaps and Gson types; no method keeps
 * anything between calls.
 */
package com.taltarix.halal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

import unnamed.PreferenceManager2;

public class AppUtils {

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Filtering smooths the scaled pixels; width and height must be positive or the call
        // throws.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Opens the uri in the given app; when the app is missing, opens its store page instead.
     */
    public static void launchApp(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets this start from a context that is not an Activity, such as a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking for a handler first sends the missing-app case to the store rather than
        // throwing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return;
        }
        // Tries the market: scheme first; when nothing handles it, the catch opens the store's web
        // page instead.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(store);
        } catch (ActivityNotFoundException e) {
            // If nothing handles the web page either, ActivityNotFoundException leaves the method.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void openInApp(Context context, String packageName, String uri) {
        // Behaves exactly as launchApp.
        launchApp(context, packageName, uri);
    }

    public static String getDeviceId() {
        // A new random value on each call, so two calls return different strings.
        return UUID.randomUUID().toString();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * rawType<argType> for Gson, e.g. List<Result>.
     */
    public static class GsonListType extends PreferenceManager2.SimpleParameterizedType {
        public GsonListType(Class rawType, Class argType) {
            super(rawType, argType);
        }
    }
}
