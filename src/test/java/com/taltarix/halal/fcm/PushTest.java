/*
 * Delivers push messages by building HDCFMService with a messaging-event intent whose extras are
 * the message, then checks the notification it posts. A message with plain title, body, item_id
 * and type keys is followed through its notification's content intent into IntroActivity, and into
 * the job it starts, which is run by hand and must stop itself. A message carrying only
 * gcm.notification keys must post the same title and text and start no service.
 */
package com.taltarix.halal.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.jobdispatcher.JobService;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.ui.intro.IntroActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Instance fields, so each test reads the notification manager of its own fresh application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    private static void deliver(Bundle message) {
        // The service is created and given one start command directly, carrying the message bundle
        // as intent extras.
        Robolectric.buildService(HDCFMService.class, new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(message))
                .create().startCommand(0, 1);
    }

    /** A data message is posted as a notification that opens the intro screen with the item, and runs the job. */
    @Test
    public void dataMessagePostsANotificationThatOpensIntroAndRunsTheJob() throws PendingIntent.CanceledException {
        Bundle message = new Bundle();
        message.putString("from", "/topics/news-android");
        message.putString("title", "Halal expo");
        message.putString("body", "Opens on Monday");
        // The id travels as a string in the message but is expected back as an int extra on the
        // opened intent, while type stays the string "1".
        message.putString("item_id", "12");
        message.putString("type", "1");
        deliver(message);

        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Halal expo", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Opens on Monday", posted.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent has the effect of tapping the notification; Robolectric
        // records the activity it starts.
        posted.contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra("item_id", 0));
        assertEquals("Halal expo", open.getStringExtra("title"));
        assertEquals("1", open.getStringExtra("type"));

        // The job reaches HDCJobService as a started service with the job dispatcher's execute
        // action and tag, and the test replays it by building the service from that intent.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HDCJobService.class.getName(), job.getComponent().getClassName());
        assertEquals(JobService.ACTION_EXECUTE, job.getAction());
        assertEquals("my-job-tag", job.getStringExtra("tag"));
        HDCJobService service = Robolectric.buildService(HDCJobService.class, job).create().startCommand(0, 1).get();
        // Holds only if the job service called stopSelf during that one start command.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A message with only a notification part is posted with its title and text, but starts no job. */
    @Test
    public void notificationOnlyMessageStartsNoJob() {
        Bundle message = new Bundle();
        message.putString("from", "/topics/news-android");
        message.putString("gcm.notification.title", "Halal expo");
        message.putString("gcm.notification.body", "Opens on Monday");
        deliver(message);

        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Halal expo", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Opens on Monday", posted.extras.getString(Notification.EXTRA_TEXT));
        // Null means no service start was recorded, so neither a job nor any other service was
        // started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
