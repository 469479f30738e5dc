/*
 * Schedules exact alarms for the next prayer and refreshes reminder notifications. onCreate
 * injects dependencies, goes foreground on API 26 and later, and loads the prayer context
 * asynchronously. Start commands that arrive before the load finishes are queued with their
 * startId and replayed once the context is available. PRAYER_CONTEXT_UPDATED schedules reminder,
 * prayer and cancel alarms that broadcast to AlarmReceiver. ACTION_UPDATE_REMINDER runs a
 * minute-by-minute Rx timer that re-posts the reminder. Both handled commands stop their own
 * startId when finished, and all Rx subscriptions are cleared in onDestroy.
 */
package com.taltarix.halal.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Pair;

import com.taltarix.halal.internal.ComponentHolder;
import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

import unnamed.DateHelper;
import unnamed.DatedItem;
import unnamed.ServiceModule;
import unnamed.SessionManager;
import unnamed.Summary;

public class AlarmService extends Service {
    /**
     * Injected in onCreate. timeOffsets supplies the reminder interval, alarm offset and cancel
     * delay, and alarmSettings supplies the isPast check.
     */
    SessionManager timeOffsets;
    AlarmNotifier notifier;
    PrayerContextLoader prayerContextProvider;
    DateHelper alarmSettings;

    private AlarmManager alarmManager;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Null until the first context load succeeds; onStartCommand uses it to decide between queuing
     * an action and dispatching it.
     */
    private Summary prayerContext;
    /**
     * Actions paired with their startIds, received before prayerContext loaded, and drained in
     * arrival order by handlePrayerContext.
     */
    private Deque<Pair<String, Integer>> pendingActions = new ArrayDeque<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.i("Created service");

        // Injection must come before showUpdatingNotification and loadPrayerContext, because they
        // read notifier and prayerContextProvider.
        ComponentHolder.obtainComponent(this)
                .createPrayerService(new ServiceModule(this))
                .inject(this);

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // A service started with startForegroundService must call startForeground promptly, so
        // this runs before the asynchronous load.
        showUpdatingNotification();

        loadPrayerContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Timber.i("Destroyed service");

        // Unsubscribes the context load and any reminder timer still running, so their callbacks
        // no longer reach a destroyed service.
        subscriptions.clear();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.i("Received start command");

        // A sticky service restarted by the system receives a null intent; with no action to run,
        // the whole service stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        String action = intent.getAction();

        // If the prayer context is not yet ready, queue the action.
        if (prayerContext == null) {
            // The startId is kept so that, once dispatched, the action can release only its own
            // start through stopSelf(startId).
            pendingActions.add(Pair.create(action, startId));
        } else {
            dispatchAction(action, prayerContext, startId);
        }

        return START_STICKY;
    }

    private void dispatchAction(String action, Summary prayerContext, final int startId) {
        // Scheduling here is synchronous, so this start can be released immediately afterwards.
        if ("com.taltarix.halal.action.PRAYER_CONTEXT_UPDATED".equals(action)) {
            scheduleAlarms(prayerContext);
            stopSelf(startId);
            return;
        }

        if ("com.taltarix.halal.action.ACTION_UPDATE_REMINDER".equals(action)) {
            // This start is released later, by the completion callback of the reminder timer.
            scheduleUpdateAlarms(prayerContext, startId);
            return;
        }
    }

    private void scheduleAlarm(String action, int prayerIndex, long alarmTime, long offset, String name) {
        // Broadcast intent at the specified alarm time.
        int requestCode = 0;
        // The request code is always 0, so PendingIntents differ only by the intent's action and
        // data Uri. Rescheduling the same action and prayer index therefore replaces the earlier
        // alarm through FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this,
                requestCode,
                createAlarmIntent(action, prayerIndex, alarmTime, name),
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // The trigger time is the prayer time shifted by the offset, which is negative for
        // reminders.
        long time = alarmTime + offset;
        Date triggerDate = new Date(time);
        // A reminder is kept as long as the prayer itself is still ahead, even if its early
        // trigger time has already passed. For example, a 10-minute reminder scheduled 5 minutes
        // before the prayer is still set, and AlarmManager fires an alarm with a past time
        // straight away.
        if ("com.taltarix.halal.action.NOTIFICATION_REMINDER".equals(action)) {
            // Check that the prayer time is still in the future.
            Date targetDate = new Date(alarmTime);
            if (alarmSettings.isPast(targetDate)) {
                Timber.i("Skipping alarm %s: %s %s", prayerIndex, action, triggerDate);
                return;
            }
        } else {
            // Check that the send time is still in the future.
            if (alarmSettings.isPast(triggerDate)) {
                Timber.i("Skipping alarm %s: %s %s", prayerIndex, action, triggerDate);
                return;
            }
        }

        // setExactAndAllowWhileIdle exists from API 23 and lets the alarm fire during Doze; older
        // versions use setExact instead.
        if (Build.VERSION.SDK_INT < 23) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }

        Timber.i("Created alarm %s: %s %s %s", prayerIndex, action, triggerDate, name);
    }

    private void scheduleAlarms(Summary prayerContext) {
        final DatedItem prayer = prayerContext.getEnd();
        final String name = prayerContext.getTitle();

        long prayerReminderInterval = timeOffsets.getReminderInterval();
        long alarmOffset = timeOffsets.getAlarmOffset();
        long alarmCancelInterval = timeOffsets.getCancelDelay();

        // For example, a 600000 ms reminder interval and a 0 offset fire the reminder 10 minutes
        // before the prayer, the prayer alarm 250 ms after it, and the cancel alarm one cancel
        // delay after it.
        long reminderOffset = -prayerReminderInterval + alarmOffset;
        long alarmTimeOffset = 250 + alarmOffset;
        long alarmCancelOffset = alarmCancelInterval + alarmOffset;

        final int prayerIndex = prayer.getIndex();
        final long alarmTime = prayer.getDate().getTime();

        // A zero or negative interval or delay disables the reminder or cancel alarm, while the
        // prayer alarm is attempted every time.
        if (prayerReminderInterval > 0) {
            scheduleAlarm(
                    "com.taltarix.halal.action.NOTIFICATION_REMINDER",
                    prayerIndex,
                    alarmTime,
                    reminderOffset,
                    name
            );
        }
        scheduleAlarm(
                "com.taltarix.halal.action.NOTIFICATION_PRAYER",
                prayerIndex,
                alarmTime,
                alarmTimeOffset,
                name
        );
        if (alarmCancelInterval > 0) {
            scheduleAlarm(
                    "com.taltarix.halal.action.NOTIFICATION_CANCEL",
                    prayerIndex,
                    alarmTime,
                    alarmCancelOffset,
                    name
            );
        }
    }

    private void handlePrayerContext(Summary prayerContext) {
        // Stored before draining the queue, so commands that arrive later are dispatched
        // immediately by onStartCommand.
        this.prayerContext = prayerContext;

        // Dispatch any pending actions.
        while (!pendingActions.isEmpty()) {
            Pair<String, Integer> item = pendingActions.remove();
            dispatchAction(item.first, this.prayerContext, item.second);
        }
    }

    private void loadPrayerContext() {
        // The load runs on the io scheduler and is delivered on the main thread, where service
        // callbacks also run, so prayerContext and pendingActions are touched from one thread
        // only.
        Subscription subscription = prayerContextProvider.getContext(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Summary>() {
                    @Override
                    public void call(Summary prayerContext) {
                        handlePrayerContext(prayerContext);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Unable to get prayer context.");

                        // On failure the whole service stops, and any queued actions are not
                        // dispatched.
                        stopSelf();
                    }
                });
        subscriptions.add(subscription);
    }

    private Intent createAlarmIntent(String action, int prayerIndex, long alarmTime, String name) {
        // An explicit intent to AlarmReceiver, whose extras use the same keys that onReceive
        // reads.
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction(action);

        // PendingIntent matching ignores extras, so this Uri, built from the action and prayer
        // index, is what keeps each action/index pair a separate alarm.
        Uri data = Uri.parse("mpt://" + action + "/" + prayerIndex);
        intent.setData(data);
        intent.putExtra("prayer_index", prayerIndex);
        intent.putExtra("prayer_time", alarmTime);
        intent.putExtra("prayer_location", name);

        return intent;
    }

    private void showUpdatingNotification() {
        // Only needed on API 26 and later.
        if (Build.VERSION.SDK_INT < 26) return;

        Notification notification = notifier.buildForegroundNotification("Updating prayer times...");
        // Satisfies the foreground requirement that startServiceWithAction creates on API 26 and
        // later.
        startForeground(1, notification);
    }

    /**
     * Refreshes the reminder notification about once a minute over the reminder interval.
     */
    private void scheduleUpdateAlarms(Summary prayerContext, final int startId) {
        final DatedItem prayer = prayerContext.getEnd();
        final String name = prayerContext.getTitle();

        long updatePeriod = timeOffsets.getReminderInterval();
        final long offset = timeOffsets.getAlarmOffset();

        // The interval in milliseconds becomes whole minutes, truncated. For example, 600000 ms
        // gives 10 refreshes numbered 0 to 9, while an interval under a minute gives 0, so the
        // range completes at once and stopSelf runs.
        int repeatCount = (int) (updatePeriod / 1000 / 60);

        final int prayerIndex = prayer.getIndex();
        final long alarmTime = prayer.getDate().getTime();

        Subscription subscription = Observable.range(0, repeatCount)
                .concatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(final Integer number) {
                        // The first item waits only for the offset, the others one minute more.
                        long delay;

                        if (number == 0) {
                            delay = 0;
                        } else {
                            delay = TimeUnit.MINUTES.toMillis(1);
                        }
                        delay += offset;

                        return Observable.just(number).delay(delay, TimeUnit.MILLISECONDS);
                    }
                })
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer number) {
                        // Only item 0 passes true as the last notifyReminder argument; every later
                        // refresh passes false.
                        int timeBefore = number;
                        boolean inFuture = timeBefore > 0;
                        notifier.notifyReminder(prayerIndex, alarmTime, name, !inFuture);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Runs after the last refresh and releases only this start, so other
                        // commands still in progress keep the service alive.
                        stopSelf(startId);
                    }
                });
        subscriptions.add(subscription);
    }

    public static void startServiceWithAction(Context context, String action) {
        Timber.i("Starting service");

        Intent intent = new Intent(context, AlarmService.class);
        intent.setAction(action);
        // On API 26 and later the start goes through startForegroundService, which is why onCreate
        // calls startForeground.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
