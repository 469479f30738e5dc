/*
 * Tests the prayer screen and its helpers: the times list, place name, next prayer and both dates,
 * plus the location-code picker and the dialogs for refused permission or disabled location. It
 * also covers the optional rows, the prayer-context content provider and the client's error
 * mapping. setUp pins the default zone to Kuala Lumpur, sets a 24-hour clock and grants location;
 * tearDown restores the zone. Expected times come from AppRun.prayerDay and AppRun.nextPrayer for
 * the same place key, either the coordinates string or a zone code, so the assertions follow the
 * server's data. AppRun.locate supplies a fix and polls the given condition.
 */
package com.taltarix.halal.ui.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.client.Constants;
import com.taltarix.halal.client.prayer.PrayerClient;
import com.taltarix.halal.client.prayer.PrayerProviderException;
import com.taltarix.halal.client.prayer.RetrofitPrayerClient;
import com.taltarix.halal.client.prayer.UnknownPlaceCodeException;
import com.taltarix.halal.client.prayer.UnsupportedCoordinatesException;
import com.taltarix.halal.ui.prayer.locationpicker.PrayerLocationActivity;
import com.taltarix.halal.ui.prayer.view.PrayerActivity;
import com.taltarix.halal.ui.prayer.view.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;

import okhttp3.OkHttpClient;
import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class PrayerTest {

    static {
        AppRun.server();
    }

    /** The device's place: Kuala Lumpur, as the app sends it to prayer/{lat},{lng}. */
    static final double LAT = 3.139;
    static final double LNG = 101.6869;
    /**
     * Built from the doubles' string forms, giving "3.139,101.6869", which is the key for the
     * coordinate lookups below.
     */
    static final String HERE = LAT + "," + LNG;

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds the JVM default zone from before setUp, because TimeZone.setDefault affects the whole
     * JVM and would otherwise carry into later tests.
     */
    private TimeZone zone;

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    /** A device in Malaysia with a 24-hour clock and location allowed. */
    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        // Asks the device for a 24-hour clock, the setting under which this class expects HH:mm
        // times in the list.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static Activity open() {
        AppRun.menu(R.string.label_prayer);
        Activity prayer = AppRun.next(PrayerActivity.class);
        // The menu must launch the prayer screen with EXTRA_INDEX in its intent.
        assertTrue(prayer.getIntent().hasExtra(Constants.EXTRA_INDEX));
        return prayer;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the texts of the list as alternating names and times. The list is empty until the
     * times load, which is why the tests use it as their wait condition.
     */
    private static List<String> rows(Activity prayer) {
        return AppRun.texts(prayer.findViewById(R.id.list_prayer));
    }

    /** Name and time of the given slots, as the list shows them. */
    private List<String> rows(long[] day, int... slots) {
        String[] names = app.getResources().getStringArray(R.array.prayer_names);
        List<String> rows = new ArrayList<>();
        for (int slot : slots) {
            rows.add(names[slot]);
            rows.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(day[slot])));
        }
        return rows;
    }

    /** The tab shows the server's times for the device's place. */
    @Test
    public void prayerTabShowsTheServersTimesForTheDeviceLocation() throws IOException {
        Activity prayer = open();
        AppRun.locate(LAT, LNG, "the prayer times", () -> !rows(prayer).isEmpty());

        // By default slot 2 is left out of the eight slots 0 to 7.
        assertEquals(rows(AppRun.prayerDay(HERE, 0), 0, 1, 3, 4, 5, 6, 7), rows(prayer));
        assertEquals("Kuala Lumpur", text(prayer, R.id.tv_location));
        long[] next = AppRun.nextPrayer(HERE);
        // next holds the slot index and its time in milliseconds. For example, next[0] = 0 expects
        // the name of slot 1 and 3 expects slot 4, while any other slot is shown under its own
        // name.
        int shown = next[0] == 0 ? 1 : next[0] == 3 ? 4 : (int) next[0]; // imsak and dhuha go under the prayer after them
        assertEquals(app.getResources().getStringArray(R.array.prayer_names)[shown], text(prayer, R.id.tv_next_prayer_name));
        // The next-prayer time is expected with an "HH:mm a" pattern, unlike the HH:mm used in the
        // list.
        assertEquals(new SimpleDateFormat("HH:mm a", Locale.getDefault()).format(new Date(next[1])),
                text(prayer, R.id.tv_next_prayer_time));
        // Today is taken at UTC+8, the offset of the zone set in setUp, so the expected date
        // matches the device's date even when the UTC date differs. The month array is zero-based,
        // hence getMonthValue() - 1.
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        assertEquals(today.getDayOfMonth() + " " + app.getResources().getStringArray(R.array.masihi_months)[today.getMonthValue() - 1]
                + " " + today.getYear(), text(prayer, R.id.tv_date_masihi));
        String hijriMonths = String.join("|", app.getResources().getStringArray(R.array.hijri_months));
        // The Hijri date is checked only for its shape: a one- or two-digit day, one of the month
        // names joined as a regex alternation, and a year 14xx followed by H. The first argument
        // puts the actual text in the failure message.
        assertTrue(text(prayer, R.id.tv_date_hijri), text(prayer, R.id.tv_date_hijri).matches("\\d{1,2} (" + hijriMonths + ") 14\\d\\dH"));
    }

    /** Picker: auto location is on until switched off; states from app/codes; a pick is stored and the tab reloads for it. */
    @Test
    public void pickingACodeStoresItAndTheTabReloadsForIt() throws IOException {
        Activity prayer = open();
        AppRun.locate(LAT, LNG, "the times here", () -> !rows(prayer).isEmpty());
        // The location row opens the picker.
        prayer.findViewById(R.id.ll_change).performClick();
        Activity picker = AppRun.next(PrayerLocationActivity.class);
        SwitchView auto = picker.findViewById(R.id.tgl_enable_location);
        RecyclerView codes = picker.findViewById(R.id.recyclerview);
        assertTrue(auto.isChecked());
        assertEquals(View.INVISIBLE, codes.getVisibility());
        // The switch is flipped by a down and then an up touch event at (1,1); both are sent
        // before the state is checked.
        auto.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        auto.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(auto.isChecked());
        assertEquals(View.VISIBLE, codes.getVisibility());
        List<String> states = Arrays.asList("Johor", "Kelantan", "Perak", "Pulau Pinang", "Sabah", "Sarawak", "Selangor",
                "Wilayah Persekutuan");
        // The adapter can be null before the codes arrive, so it is checked before its count.
        AppRun.await("the states", () -> codes.getAdapter() != null && codes.getAdapter().getItemCount() > 0);
        assertEquals(states, AppRun.items(codes));
        AppRun.click(codes, "Wilayah Persekutuan");
        // Tapping a state inserts its places right after it. Wilayah Persekutuan is the eighth
        // state, at index 7, so its two places land at 8 and 9.
        assertEquals(Arrays.asList("Wilayah Persekutuan", "Kuala Lumpur", "Labuan"), AppRun.items(codes).subList(7, 10));
        AppRun.click(codes, "Labuan");

        // A pick finishes the picker and stores "WLY02" as the preferred code in CacheStore.
        assertTrue(picker.isFinishing());
        assertEquals("WLY02", new CacheStore(app).getPreferredCode().getCode());
        ShadowActivity picked = shadowOf(picker);
        // The picker's result is handed to the prayer screen by hand, since Robolectric does not
        // deliver it.
        shadowOf(prayer).receiveResult(picker.getIntent(), picked.getResultCode(), picked.getResultIntent());
        AppRun.await("the times of Labuan", () -> "Labuan".equals(text(prayer, R.id.tv_location)));
        // After the pick, the expected times are looked up by the code "WLY02" and not by
        // coordinates.
        assertEquals(rows(AppRun.prayerDay("WLY02", 0), 0, 1, 3, 4, 5, 6, 7), rows(prayer));
    }

    /** Refused location: the screen offers to ask again or exit, instead of asking over and over. */
    @Test
    public void refusedLocationOffersTheRationaleDialog() {
        // Denying here overrides the grant made in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        open();
        AppRun.await("the rationale dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(app.getString(R.string.request_again_text)));
    }

    /** Location mode off: after the user turns it on in the system settings, the screen builds its tabs. */
    @Test
    public void tabsAreBuiltOnReturnFromTheLocationSettings() {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With location off, opening the screen shows a dialog, and its positive button starts the
        // location settings.
        shadowOf(locations).setLocationEnabled(false);
        Activity prayer = open();
        AppRun.await("the location dialog", () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run the work queued by the click, so the settings start is on the
        // queue before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Location is switched on before the result arrives, so the screen finds it enabled when
        // it handles the return. The result code is RESULT_CANCELED, which shows the tabs do not
        // depend on RESULT_OK.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(prayer).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AppRun.await("the tabs", () -> ((TabLayout) prayer.findViewById(R.id.tab_layout)).getTabCount() == 2);
    }

    /** The view settings choose the optional rows: imsak and dhuha off, syuruk on. */
    @Test
    public void viewSettingsChooseTheOptionalRows() throws IOException {
        // Writes the screen's option flags under the keys the app reads. commit() writes them at
        // once, so they are stored before the screen opens. The expected rows are 1, 2, 4, 5, 6,
        // 7: slots 0 and 3 drop out and slot 2 comes in.
        app.getSharedPreferences("prayer_options", Context.MODE_PRIVATE).edit().putBoolean("allow_audio", false)
                .putBoolean("allow_videos", false).putBoolean("allow_text", true).commit();
        Activity prayer = open();
        AppRun.locate(LAT, LNG, "the prayer times", () -> !rows(prayer).isEmpty());
        assertEquals(rows(AppRun.prayerDay(HERE, 0), 1, 2, 4, 5, 6, 7), rows(prayer));
    }

    /** Provider: one row with the place, today's 8 times and the next prayer. */
    @Test
    public void providerGivesOneRowForTheDevicesPlace() throws Exception {
        // The provider query runs on its own thread because it finishes only after a location fix.
        // Meanwhile AppRun.locate supplies the fix on the test thread and polls query::isDone.
        FutureTask<Cursor> query = new FutureTask<>(() -> app.getContentResolver().query(
                Uri.parse("content://com.taltarix.halal.provider.prayer/prayer-context"), null, null, null, null));
        new Thread(query).start();
        AppRun.locate(LAT, LNG, "the prayer context row", query::isDone);
        // get() returns the cursor or rethrows the query's failure wrapped in an
        // ExecutionException; try-with-resources closes the cursor.
        try (Cursor row = query.get()) {
            assertEquals(1, row.getCount());
            // The column count pins the width of the row, though only the place, the eight
            // prayer_N columns and the two next-prayer columns are checked by value.
            assertEquals(23, row.getColumnCount());
            row.moveToFirst();
            assertEquals("Kuala Lumpur", row.getString(row.getColumnIndexOrThrow("location")));
            long[] today = AppRun.prayerDay(HERE, 0);
            for (int slot = 0; slot < 8; slot++) {
                assertEquals(today[slot], row.getLong(row.getColumnIndexOrThrow("prayer_" + slot)));
            }
            long[] next = AppRun.nextPrayer(HERE);
            assertEquals(next[0], row.getInt(row.getColumnIndexOrThrow("next_prayer_index")));
            assertEquals(next[1], row.getLong(row.getColumnIndexOrThrow("next_prayer_time")));
        }
    }

    /** The client maps the server's error answers to the app's exceptions. */
    @Test
    public void clientMapsTheServersErrors() {
        // The client is built directly, with a bare OkHttpClient. toBlocking().first() makes each
        // call synchronous and rethrows its error, which assertThrows then matches by type. An
        // unknown code, latitude 80 and month 13 each map to a different exception, and the last
        // one names its provider "solar".
        PrayerClient client = new RetrofitPrayerClient(new OkHttpClient());
        assertThrows(UnknownPlaceCodeException.class, () -> client.getPrayerTimesByCode("XXX99", 2024, 6).toBlocking().first());
        assertThrows(UnsupportedCoordinatesException.class,
                () -> client.getPrayerTimesByCoordinates(80, 0, 2024, 6).toBlocking().first());
        PrayerProviderException badMonth = assertThrows(PrayerProviderException.class,
                () -> client.getPrayerTimesByCode("WLY01", 2024, 13).toBlocking().first());
        assertEquals("solar", badMonth.getProviderName());
    }
}
