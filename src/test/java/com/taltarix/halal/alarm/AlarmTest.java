/*
 * Tests the prayer alarms: scheduleAlarms starts AlarmService by hand and collects the three
 * alarms it sets, keyed by action suffix, and fire rings one and drains the main looper so the
 * receiver has acted before assertions. Expected times and the prayer index come from
 * AppRun.nextPrayer for the same numbers given to AppRun.locate. Notification ids derive from that
 * index: 100 plus it for the prayer, 200 plus it for the reminder. A third test follows the boot
 * broadcast into AppService.
 */
package com.taltarix.halal.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.service.AppService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    static {
        // Runs once when the class loads, before any instance field is set up.
        AppRun.server();
    }

    private static final String ACTION = "com.taltarix.halal.action.";
    /**
     * Concatenating the two doubles gives "3.139,101.6869", the same pair passed to AppRun.locate.
     */
    private static final String HERE = 3.139 + "," + 101.6869;

    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Starts AlarmService as the prayer-context notifier does and returns its alarms by action, once set. */
    private Map<String, ShadowAlarmManager.ScheduledAlarm> scheduleAlarms() {
        // Under Robolectric this only records the start intent, so the service is then built from
        // that intent and started by hand with create and startCommand.
        AlarmService.startServiceWithAction(app, ACTION + "PRAYER_CONTEXT_UPDATED");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
        // The condition holds only when exactly three alarms are scheduled, so a fourth alarm
        // would not satisfy it.
        AppRun.locate(3.139, 101.6869, "the alarms", () -> alarms.getScheduledAlarms().size() == 3);
        Map<String, ShadowAlarmManager.ScheduledAlarm> byAction = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Keys drop the shared prefix, so com.taltarix.halal.action.NOTIFICATION_PRAYER is
            // stored as NOTIFICATION_PRAYER; two alarms with the same action would leave only the
            // last in the map.
            byAction.put(shadowOf(alarm.operation).getSavedIntent().getAction().replace(ACTION, ""), alarm);
        }
        return byAction;
    }

    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        // Idling the main looper runs the broadcast the alarm sent, so the receiver's notification
        // is posted or removed before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next prayer gets its alarm; when it rings the receiver posts the prayer's notification. */
    @Test
    public void serviceSetsTheNextPrayersAlarmAndTheReceiverPostsIt() throws IOException {
        Map<String, ShadowAlarmManager.ScheduledAlarm> set = scheduleAlarms();
        long[] next = AppRun.nextPrayer(HERE);
        ShadowAlarmManager.ScheduledAlarm prayer = set.get("NOTIFICATION_PRAYER");
        // next holds the prayer index at 0 and its time in milliseconds at 1; the alarm is
        // expected 250 ms after the prayer time.
        assertEquals(next[1] + 250, prayer.triggerAtTime);
        Intent extras = shadowOf(prayer.operation).getSavedIntent();
        assertEquals(next[0], extras.getIntExtra("prayer_index", -1));
        assertEquals(next[1], extras.getLongExtra("prayer_time", -1));
        assertEquals("Kuala Lumpur", extras.getStringExtra("prayer_location"));

        fire(prayer);
        Notification posted = notifications.getNotification(100 + (int) next[0]);
        assertNotNull(posted);
        assertEquals(app.getResources().getStringArray(R.array.prayer_names)[(int) next[0]],
                posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Kuala Lumpur", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    /** The reminder rings 15 minutes before, says how long is left and starts the minute refresh; the cancel alarm removes it. */
    @Test
    public void reminderAndCancelAlarmsPostAndRemoveTheReminder() throws IOException {
        Map<String, ShadowAlarmManager.ScheduledAlarm> set = scheduleAlarms();
        long[] next = AppRun.nextPrayer(HERE);
        assertEquals(next[1] - TimeUnit.MINUTES.toMillis(15), set.get("NOTIFICATION_REMINDER").triggerAtTime);
        assertEquals(next[1] + TimeUnit.MINUTES.toMillis(10), set.get("NOTIFICATION_CANCEL").triggerAtTime);

        // Clearing first makes the next started service read below the one the reminder started,
        // not any start left over from scheduling.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        fire(set.get("NOTIFICATION_REMINDER"));
        Notification reminder = notifications.getNotification(200 + (int) next[0]);
        // Remaining time is rounded up to whole minutes: with 14 min 30 s left, 870000 + 59999 =
        // 929999, and dividing by 60000 gives 15.
        long minutes = (next[1] - System.currentTimeMillis() + 59999) / 60000;
        String text = reminder.extras.getString(Notification.EXTRA_TEXT);
        // One minute more is also accepted because the receiver read the clock earlier than this
        // line did and may have rounded on the other side of a minute boundary.
        assertTrue(text, text.equals(minutes + " min - Kuala Lumpur") || text.equals((minutes + 1) + " min - Kuala Lumpur"));
        assertEquals(ACTION + "ACTION_UPDATE_REMINDER",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());

        fire(set.get("NOTIFICATION_CANCEL"));
        assertNull(notifications.getNotification(200 + (int) next[0]));
    }

    /** BOOT_COMPLETED starts AppService, whose tracker loads the prayer times of the place the device is at. */
    @Test
    public void bootStartsTheTrackingService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling delivers the boot broadcast so its receiver has run before the started service is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppService.class.getName(), start.getComponent().getClassName());
        assertEquals(ACTION + "ACTION_STARTUP", start.getAction());

        Robolectric.buildService(AppService.class, start).create().startCommand(0, 1);
        // Passes once any recorded broadcast carries the PRAYER_CONTEXT_UPDATED action, the same
        // action scheduleAlarms starts AlarmService with.
        AppRun.locate(3.139, 101.6869, "the prayer times of the place", () -> shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().stream().anyMatch(i -> (ACTION + "PRAYER_CONTEXT_UPDATED").equals(i.getAction())));
    }
}
