/*
 * Follows a fresh start from the launcher intent through the intro to the login screen and checks
 * that the stored auth token is one the replacement server issued. It then logs in through the
 * binding's loginText view, and waits until the main screen's request to the monthly news path
 * carries that token as a Bearer header.
 */
package com.taltarix.halal;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.taltarix.halal.ui.intro.IntroActivity;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;
import unnamed.AbstractLoginBinding;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Held statically so the token check and the header check both ask the server AppRun.server()
     * returned.
     */
    private static final ReplacementServer SERVER = AppRun.server();

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    /** A new device goes from the launcher to the login screen; later calls carry the token mobile/token issued. */
    @Test
    public void launcherReachesLoginAndKeepsTheToken() {
        Robolectric.buildActivity(IntroActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        LoginActivity login = (LoginActivity) AppRun.next(LoginActivity.class);
        String token = login.getDatabase().getAuthToken();
        assertTrue("token " + token + " was not issued by mobile/token", SERVER.issued(token));

        // The binding is recovered from the first child of the content frame, the root of the
        // activity's layout.
        AbstractLoginBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.loginText.performClick();
        AppRun.next(MainActivity.class);
        String path = "/api/mobile/monthly_news_events";
        AppRun.await("Bearer " + token + " on " + path,
                () -> ("Bearer " + token).equals(SERVER.lastAuthorization(path)));
    }
}
