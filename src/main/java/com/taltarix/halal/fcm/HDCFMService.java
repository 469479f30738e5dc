package com.taltarix.halal.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.intro.IntroActivity;
import com.taltarix.halal.utils.LogUtils;

import java.util.Random;

/**
 * <p> HDCFMService
 *
 * @description HDCFMService extend FirebaseMessagingService
 **/

public class HDCFMService extends FirebaseMessagingService {

    /**
     * Each call builds a new dispatcher, and every job it queues uses the same tag and runs
     * HDCJobService.
     */
    private void scheduleJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(HDCJobService.class)
                .setTag("my-job-tag")
                .build();

        // Hands the job to the dispatcher.
        dispatcher.schedule(myJob);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.logDebug("HDC-FirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Only a non-empty data map starts the job. A message with a notification payload alone
        // skips it.
        if (remoteMessage.getData().size() > 0) {
            LogUtils.logDebug("HDC-FirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            scheduleJob();
        }

        if (remoteMessage.getNotification() != null) {
            LogUtils.logDebug("HDC-FirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // This runs for every message. A notification-only message has no "title" or "body" in its
        // data map, so its title and text are taken from the notification payload.
        showNotification(remoteMessage);
    }

    private void showNotification(RemoteMessage remoteMessage) {
        // The id is in 0..99999 and is also the PendingIntent request code. A repeated id replaces
        // the notification already shown under it.
        int id = new Random().nextInt(100000);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = remoteMessage.getData().get("title");
        if (title == null && notification != null) title = notification.getTitle();
        String message = remoteMessage.getData().get("body");
        if (message == null && notification != null) message = notification.getBody();
        String type = remoteMessage.getData().get("type");
        String item_id = remoteMessage.getData().get("item_id");

        Intent intent = new Intent(this, IntroActivity.class);
        // A missing item_id becomes 0, and the extra is stored as an int. A value that is not a
        // decimal integer throws NumberFormatException here, and no notification is shown.
        intent.putExtra("item_id", item_id == null ? 0 : Integer.valueOf(item_id));
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A distinct request code keeps each notification's PendingIntent separate, because extras
        // alone do not make two PendingIntents differ. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed, so this can run on every
            // message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * Called when a new FCM registration token is generated.
     */
    @Override
    public void onNewToken(String s) {
        LogUtils.logDebug("HDC-FirebaseMsgService", "Refreshed token: " + s);

        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        sendTokenToServer(s);
    }

    private void sendTokenToServer(String token) {
        // TODO: Implement.
    }
}
