/*
 * Robolectric tests of the settings screen reached from the main menu. The radius and notification
 * choices must survive into a second settings screen, and two cards load HTML pages into a
 * WebView. The rating form checks its stars and submits, and logging out, or rating while logged
 * out, leads to the login screen. settings() sets the logged-in flag in the database before
 * clicking the tile, so the screen it opens sees that flag. dialog() and page() wait for results
 * that arrive later before any assertion reads them.
 */
package com.taltarix.halal.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.auth.User;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.main.MainActivity;
import com.taltarix.halal.ui.setting.about.AboutAppActivity;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerActivity;
import com.taltarix.halal.ui.setting.rate.RateActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RateBinding;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        // Runs before each test; the logout test later asks this same helper which authorization
        // reached /api/mobile/logout.
        AppRun.server();
    }

    /** Opens the settings tile of the main menu. */
    private static SettingActivity settings(boolean loggedIn) {
        // setup() takes the activity through create, start and resume, so its menu list exists
        // before the tile is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getDatabase().setLoggedIn(loggedIn);
        AppRun.click(main.findViewById(R.id.recycler_view), main.getString(R.string.label_setting));
        return (SettingActivity) AppRun.next(SettingActivity.class);
    }

    private static void tap(View view) {
        // The switch is toggled through its touch handling instead of performClick(): a down and
        // an up at point (1, 1), both stamped with the current uptime.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static AlertDialog dialog(String message) {
        // The wait ends only when the newest dialog is an AlertDialog that is showing and whose
        // message text equals the given one; an older dialog or other text keeps it waiting.
        AppRun.await("the dialog \"" + message + "\"", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String page(Activity activity) {
        WebView web = AppRun.find(activity.getWindow().getDecorView(), WebView.class);
        // The shadow records the last loadDataWithBaseURL call; it stays null until the page is
        // loaded, and its data is the HTML that the tests search.
        AppRun.await("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void settingsKeepRadiusAndNotificationsAndOpenTheServersPages() {
        SettingActivity screen = settings(false);
        assertEquals("2.0.6", screen.binding.versionText.getText().toString());
        assertEquals("5 km", screen.binding.radiusTitle.getText().toString());
        // The fourth card opens the radius choices, and picking 10 km must update the title
        // without reopening the screen.
        screen.binding.fourthCard.performClick();
        screen.binding.radius10Text.performClick();
        assertEquals("10 km", screen.binding.radiusTitle.getText().toString());
        assertTrue(screen.binding.notificationSwitch.isChecked());
        tap(screen.binding.notificationSwitch);
        SessionManager alarms = new SessionManager(RuntimeEnvironment.getApplication());
        // Switching notifications off must disable each of the eight alarm slots, indexes 0 to 7.
        for (int i = 0; i < 8; i++) {
            assertFalse(alarms.isEnabled(i));
        }

        screen.binding.firstCard.performClick();
        Activity about = AppRun.next(AboutAppActivity.class);
        assertTrue(page(about).contains("This app brings halal information together"));
        assertTrue(AppRun.texts(about.getWindow().getDecorView()).contains("About the App"));
        screen.binding.secondCard.performClick();
        Activity disclaimer = AppRun.next(DisclaimerActivity.class);
        assertTrue(page(disclaimer).contains("The information in this app is provided for general guidance."));

        // A second settings screen must show 10 km and notifications off, so both choices are
        // stored and not only held in the first screen's views.
        SettingActivity again = settings(false);
        assertEquals("10 km", again.binding.radiusTitle.getText().toString());
        assertFalse(again.binding.notificationSwitch.isChecked());
    }

    @Test
    public void rateTheAppNeedsStarsAndIsSentToTheServer() {
        SettingActivity screen = settings(true);
        screen.binding.fifthCard.performClick();
        RateActivity rate = (RateActivity) AppRun.next(RateActivity.class);
        // findBinding works from the rating bar up to its bound root view, which gives the form's
        // RateBinding.
        RateBinding form = DataBindingUtil.findBinding(rate.findViewById(R.id.ratingBar));
        // labels[i] is the text for i + 1 stars, so a rating of 4 expects labels[3].
        String[] labels = rate.getResources().getStringArray(R.array.rating_list);

        form.ratingBar.setRating(0);
        // With zero stars, submitting shows the warning label_rate_zero instead of the thank-you
        // dialog.
        form.rateCard.performClick();
        assertEquals(rate.getString(R.string.label_rate_zero), form.warningText.getText().toString());

        // half a star has no words of its own
        String words = form.starText.getText().toString();
        form.ratingBar.setRating(0.5f);
        assertEquals(words, form.starText.getText().toString());

        form.ratingBar.setRating(4);
        assertEquals(labels[3], form.starText.getText().toString());
        form.rateCard.performClick();
        dialog("Thank you for your rate").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the thank-you dialog must finish the rating screen.
        AppRun.await("the rating screen to close", rate::isFinishing);

        screen.binding.fifthCard.performClick();
        RateActivity again = (RateActivity) AppRun.next(RateActivity.class);
        RateBinding shown = DataBindingUtil.findBinding(again.findViewById(R.id.ratingBar));
        // Reopening the form shows the rating that was sent (exactly 4, with delta 0) and its
        // label, so the rating was kept.
        assertEquals(4f, shown.ratingBar.getRating(), 0f);
        assertEquals(labels[3], shown.starText.getText().toString());
    }

    @Test
    public void rateTheAppWithoutLoginOffersTheLoginScreen() {
        SettingActivity screen = settings(false);
        screen.binding.fifthCard.performClick();
        dialog("Please login to access this feature").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The one-slot array lets the lambda hand back the Intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        AppRun.await("the login screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void logoutAsksSignsOutAtTheServerAndOpensLogin() {
        SettingActivity screen = settings(true);
        // Giving the stored user a first name lets the later header check show that logout cleared
        // it.
        screen.getDatabase().setUser(new Gson().fromJson("{\"first_name\": \"Daniel\"}", User.class));
        screen.binding.thirdCard.performClick();
        dialog("Are you sure want to logout?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        AppRun.await("the login screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertFalse(screen.getDatabase().isLoggedIn());
        // The logout request must have reached the server carrying an authorization value.
        assertTrue(AppRun.server().lastAuthorization("/api/mobile/logout") != null);
        // the menu's header no longer names the user
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Login", ((TextView) main.findViewById(R.id.name)).getText().toString());
    }
}
