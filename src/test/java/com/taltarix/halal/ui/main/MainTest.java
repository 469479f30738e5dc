/*
 * Checks the main menu: the order and labels of its tiles, the month badges taken from the
 * server's monthly counts, the messaging topics it subscribes, and the screen each tile starts.
 * tile() builds the expected label text and started() polls the application's started-activity
 * queue for the next start. The server is set up once per class in the static block, and each test
 * opens MainActivity afresh.
 */
package com.taltarix.halal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.firebase.messaging.FirebaseMessaging;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.about.AboutActivity;
import com.taltarix.halal.ui.bot.BotActivity;
import com.taltarix.halal.ui.certified.CertifiedActivity;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterActivity;
import com.taltarix.halal.ui.enumber.ENumberActivity;
import com.taltarix.halal.ui.event.EventActivity;
import com.taltarix.halal.ui.fatwa.FatwaActivity;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.news.NewsActivity;
import com.taltarix.halal.ui.prayer.view.PrayerActivity;
import com.taltarix.halal.ui.publication.PublicationActivity;
import com.taltarix.halal.ui.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static {
        AppRun.server();
    }

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A count of 0 gives the bare label; any other count is appended after " | ". For example, a
     * label "X" with count 3 gives "X | 3", so a month with no news expects the plain label.
     */
    private static String tile(int title, int count) {
        String text = RuntimeEnvironment.getApplication().getString(title);
        return count == 0 ? text : text + " | " + count;
    }

    /** Twelve tiles; news and events carry this month's counts from the server; the three topics are subscribed. */
    @Test
    public void menuShowsTilesWithMonthBadges() throws Exception {
        // The expected badge counts come from the same mobile/monthly_news_events data the app
        // loads, so the test follows changes to that data.
        JsonObject month = AppRun.data("mobile/monthly_news_events").getAsJsonObject();
        int news = month.get("monthly_news").getAsInt();
        int events = month.get("monthly_events").getAsInt();
        List<String> expected = Arrays.asList(tile(R.string.label_hdc, 0), tile(R.string.label_chat_bot_2, 0),
                tile(R.string.label_news_info, news), tile(R.string.label_prayer, 0), tile(R.string.label_e_number, 0),
                tile(R.string.label_event, events), tile(R.string.label_directory, 0), tile(R.string.label_fatwa, 0),
                tile(R.string.label_publication, 0), tile(R.string.label_premise, 0), tile(R.string.label_certified, 0),
                tile(R.string.label_setting, 0));

        // Reads FirebaseMessaging's private "topics" collection by reflection. It is cleared
        // before the activity opens, so only subscriptions made by this launch are counted; the
        // assertion compares it as a list, so the order of subscription matters too.
        Collection<String> topics = ReflectionHelpers.getField(FirebaseMessaging.getInstance(), "topics");
        topics.clear();
        RecyclerView list = open().findViewById(R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        // The list and its badges fill in asynchronously. Each poll rebuilds `shown` from scratch
        // and compares it with the whole expected list, order included.
        AppRun.await("the month badges", () -> {
            shown.clear();
            shown.addAll(AppRun.items(list));
            return shown.equals(expected);
        });
        assertEquals(Arrays.asList("general-android", "news-android", "event-android"), new ArrayList<>(topics));
    }

    /** Each tile opens its part; premises and the account card ask a guest to log in. */
    @Test
    public void tilesOpenTheirParts() {
        MainActivity main = open();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Each pair is a label resource and the activity its tile must start. The premise tile is
        // left out here because, for a guest, it shows a dialog instead of starting a screen.
        Object[][] parts = {{R.string.label_hdc, AboutActivity.class}, {R.string.label_chat_bot_2, BotActivity.class},
                {R.string.label_news_info, NewsActivity.class}, {R.string.label_prayer, PrayerActivity.class},
                {R.string.label_e_number, ENumberActivity.class}, {R.string.label_event, EventActivity.class},
                {R.string.label_directory, DirectoryFilterActivity.class}, {R.string.label_fatwa, FatwaActivity.class},
                {R.string.label_publication, PublicationActivity.class}, {R.string.label_certified, CertifiedActivity.class},
                {R.string.label_setting, SettingActivity.class}};
        for (Object[] part : parts) {
            AppRun.click(list, main.getString((Integer) part[0]));
            // started() takes one intent off the queue per click, so each tile is checked against
            // its own start and never against a leftover one.
            assertEquals(((Class<?>) part[1]).getName(), started());
        }

        AppRun.click(list, main.getString(R.string.label_premise));
        // The premise tile has started nothing at this point; it shows an alert, and only its
        // positive button leads to the login screen.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(alert.getWindow().getDecorView()).contains("Please login to access this feature"));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), started());

        main.findViewById(R.id.sign).performClick();
        assertEquals(LoginActivity.class.getName(), started());
    }

    private static String started() {
        // getNextStartedActivity removes the intent it returns, so the value found by the
        // successful poll has to be kept. The one-element array lets the lambda store it, since a
        // lambda cannot assign a local variable.
        Intent[] intent = new Intent[1];
        AppRun.await("an activity start", () ->
                (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0].getComponent().getClassName();
    }
}
