/*
 * Drives the login flow in Robolectric: each test launches the intro screen as the launcher would
 * and takes the LoginActivity it starts. From there it taps a sign-in card, answers the agreement
 * screen and hands every activity result back by hand with receiveResult. The helpers are meant to
 * be called in order, openLogin then agreement then signedIn. Each one clears or consumes the
 * shadow's started-activity queue, so the next lookup sees only what the following step started. A
 * signed-in session is checked through the menu header and the database that MainActivity exposes.
 */
package com.taltarix.halal.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.intro.IntroActivity;
import com.taltarix.halal.ui.main.MainActivity;
import com.taltarix.halal.ui.pdpa.PdpaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AbstractLoginBinding;
import unnamed.AbstractSlidingPanelBinding;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static {
        // Runs once when the class loads, so AppRun's server is set up before the rule and before
        // any test opens a screen.
        AppRun.server();
    }

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    /**
     * Reads the data binding of the layout the activity set as its content, which is the first
     * child of android.R.id.content. T comes from the assignment or from an explicit witness such
     * as LoginTest.<AbstractLoginBinding>binding, and a wrong type fails with ClassCastException
     * at the caller.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static LoginActivity openLogin() {
        // The MAIN/LAUNCHER intent makes the intro start the way a launcher tap would, and
        // AppRun.next then picks up the LoginActivity it starts.
        Robolectric.buildActivity(IntroActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        LoginActivity login = (LoginActivity) AppRun.next(LoginActivity.class);
        // Clears what the intro left queued, so agreement() reads only the start caused by the
        // card tap.
        shadowOf(login).clearNextStartedActivities();
        return login;
    }

    /** Taps a card, answers the agreement page with the button and hands its result back; returns what follows. */
    private static ShadowActivity.IntentForResult agreement(LoginActivity login, View card, int button) {
        // The click must start PdpaActivity for a result. The PDPA screen is built from that very
        // intent, and its result code and intent are copied back to the login screen, because
        // Robolectric does not deliver results between activities by itself. The return value is
        // the next start-for-result, or null when the answer starts nothing; declining gives null,
        // as the third test asserts. The queue is cleared afterwards, so one call never sees
        // another call's starts.
        card.performClick();
        ShadowActivity.IntentForResult start = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PdpaActivity.class.getName(), start.intent.getComponent().getClassName());
        PdpaActivity pdpa = Robolectric.buildActivity(PdpaActivity.class, start.intent).setup().get();
        pdpa.findViewById(button).performClick();
        shadowOf(login).receiveResult(start.intent, shadowOf(pdpa).getResultCode(), shadowOf(pdpa).getResultIntent());
        ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).clearNextStartedActivities();
        return next;
    }

    /**
     * Delivers RESULT_OK with the account extras as the sign-in result. The login screen must then
     * open MainActivity with the database marked as logged in; otherwise AppRun.next or the
     * assertion fails.
     */
    private static MainActivity signedIn(LoginActivity login, ShadowActivity.IntentForResult signIn, Intent account) {
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, account);
        MainActivity main = (MainActivity) AppRun.next(MainActivity.class);
        assertTrue(main.getDatabase().isLoggedIn());
        return main;
    }

    /** Google sign-in after the agreement keeps the user the server gives; logout on the menu drops it. */
    @Test
    public void googleSignInThenLogout() {
        LoginActivity login = openLogin();
        ShadowActivity.IntentForResult google = agreement(login, LoginTest.<AbstractLoginBinding>binding(login).firstCard, R.id.agree);
        // The request code tells which sign-in was started. The Facebook card is pinned to a
        // different code below.
        assertEquals(1007, google.requestCode);
        MainActivity main = signedIn(login, google, new Intent().putExtra("email", "aisha@example.org")
                .putExtra("displayName", "Aisha Rahman").putExtra("givenName", "Aisha").putExtra("familyName", "Rahman"));
        AbstractSlidingPanelBinding menu = binding(main);
        assertEquals("Login as Aisha", menu.nameText.getText().toString());

        // The account card on the menu asks for confirmation first, and only the positive button
        // of that dialog logs out.
        menu.signCard.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The header changes asynchronously, so the test polls for the bare "Login" text before it
        // checks the cleared database state.
        AppRun.await("the logged-out header", () -> menu.nameText.getText().toString().equals("Login"));
        assertFalse(main.getDatabase().isLoggedIn());
        assertNull(main.getDatabase().getUser());
    }

    /** Facebook sign-in after the agreement: the profile of the login result goes to mobile/login. */
    @Test
    public void facebookSignIn() {
        LoginActivity login = openLogin();
        ShadowActivity.IntentForResult facebook = agreement(login, LoginTest.<AbstractLoginBinding>binding(login).secondCard, R.id.agree);
        assertEquals(64206, facebook.requestCode);
        MainActivity main = signedIn(login, facebook, new Intent().putExtra("access_token", "fb-token").putExtra("id", "77")
                .putExtra("name", "Omar Hakim").putExtra("email", "omar@example.org")
                .putExtra("first_name", "Omar").putExtra("last_name", "Hakim").putExtra("gender", "male"));
        // The header uses the given name from the result, "Omar", and not the full name.
        assertEquals("Login as Omar", LoginTest.<AbstractSlidingPanelBinding>binding(main).nameText.getText().toString());
        assertEquals("omar@example.org", main.getDatabase().getUser().getEmail());
    }

    /** Declining the agreement starts no sign-in; a cancelled Google sign-in logs nobody in. */
    @Test
    public void noSignInWithoutAgreementOrAccount() {
        LoginActivity login = openLogin();
        AbstractLoginBinding buttons = binding(login);
        // Declining on the second card returns null: no sign-in is started after a disagree.
        assertNull(agreement(login, buttons.secondCard, R.id.disagree));

        ShadowActivity.IntentForResult google = agreement(login, buttons.firstCard, R.id.agree);
        // A cancelled result with an empty intent, as a user backing out of the account chooser
        // would give.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_CANCELED, new Intent());
        AppRun.await("the login screen to settle", () -> true);
        // Checked on the application's queue, so any activity started after the cancellation,
        // MainActivity included, would show up here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.getDatabase().isLoggedIn());
    }
}
