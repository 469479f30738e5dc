package com.taltarix.halal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.taltarix.halal.internal.ComponentHolder;

import server.ReplacementServer;

/** Runs the app against the replacement server: shared by the start command and the tests. */
public final class AppRun {

    private static ReplacementServer server;

    private AppRun() {
    }

    /** Starts the replacement server once and points the three URL settings at it. */
    public static synchronized ReplacementServer server() {
        if (server == null) {
            server = ReplacementServer.start(Integer.getInteger("server.port", 0));
            System.setProperty("api.url", server.getUrl() + "api/");
            System.setProperty("maps.url", server.getUrl());
            System.setProperty("prayer.url", server.getUrl() + "prayer-api/");
        }
        return server;
    }

    /**
     * The app keeps its component in a static field, and the application and providers of the next test would take
     * it up: a test with this rule starts its activities on a component of its own and leaves none behind.
     */
    public static TestRule freshComponent() {
        return new ExternalResource() {
            @Override
            protected void before() {
                ComponentHolder.setComponent(null);
            }

            @Override
            protected void after() {
                ComponentHolder.setComponent(null);
            }
        };
    }

    /** Lets the main looper run until the condition holds (background work answers on it). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity that the app starts next and brings it up, as the system would. */
    public static Activity next(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        await("an activity start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Opens MainActivity and taps its menu tile with the title, as the user does. */
    public static Activity menu(int title) {
        Activity main = Robolectric.buildActivity(com.taltarix.halal.ui.main.MainActivity.class).setup().get();
        click(main.findViewById(R.id.recycler_view), main.getString(title));
        return main;
    }

    /** Taps the item of a list that shows the text, scrolling to it first. */
    public static void click(RecyclerView list, String text) {
        await("items in the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            await("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            if (texts(item).contains(text)) {
                View target = clickable(item);
                (target != null ? target : item).performClick();
                return;
            }
        }
        throw new AssertionError("no item shows " + text);
    }

    /** The texts of every item of a list, scrolling through it. */
    public static List<String> items(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            await("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
            texts.add(String.join(" | ", texts(list.findViewHolderForAdapterPosition(position).itemView)));
        }
        return texts;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under a view (itself included), in layout order. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The "data" of the replacement server's answer to a GET on an api path such as "mobile/news". */
    public static JsonElement data(String path) throws IOException {
        try (Reader in = new InputStreamReader(new URL(server().getUrl() + "api/" + path).openStream(), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void png(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Reports the device at the place to every GPS or network location request until the condition holds. */
    public static void locate(double latitude, double longitude, String what, BooleanSupplier condition) {
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        await(what, () -> {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locations.getLocationUpdateListeners(provider).isEmpty()) {
                    Location location = new Location(provider);
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                    location.setTime(System.currentTimeMillis());
                    locations.simulateLocation(location);
                }
            }
            return condition.getAsBoolean();
        });
    }

    /** The 8 prayer instants (ms) the prayer server gives for a place on today + days, the day counted in GMT+8. */
    public static long[] prayerDay(String place, int days) throws IOException {
        LocalDate day = LocalDate.now(ZoneOffset.ofHours(8)).plusDays(days);
        URL url = new URL(server().getUrl() + "prayer-api/prayer/" + place + "?year=" + day.getYear() + "&month=" + day.getMonthValue());
        try (Reader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            JsonArray times = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonArray("times").get(day.getDayOfMonth() - 1).getAsJsonArray();
            long[] instants = new long[8];
            for (int i = 0; i < 8; i++) {
                instants[i] = times.get(i).getAsLong() * 1000;
            }
            return instants;
        }
    }

    /** The first of the place's prayer instants still ahead: {slot, time}. */
    public static long[] nextPrayer(String place) throws IOException {
        long[] today = prayerDay(place, 0);
        for (int slot = 0; slot < 8; slot++) {
            if (today[slot] > System.currentTimeMillis()) {
                return new long[]{slot, today[slot]};
            }
        }
        return new long[]{0, prayerDay(place, 1)[0]};
    }
}
