/*
 * Robolectric tests of the launcher splash: a logged-in user is sent on to the main menu with a
 * server-issued token and share text, and an unreachable API address leaves the splash showing an
 * error alert. SERVER starts once when the class loads and is kept for the token check. launch
 * builds the activity with a launcher intent and runs it through setup.
 */
package com.taltarix.halal.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;

import server.ReplacementServer;
import unnamed.PreferenceManager2;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * Kept so knownUserGoesToMain can ask whether the server issued the stored token.
     */
    private static final ReplacementServer SERVER = AppRun.server();

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    private static IntroActivity launch() {
        return Robolectric.buildActivity(IntroActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** A user who logged in before goes from the splash straight to the menu; the token and app link are kept. */
    @Test
    public void knownUserGoesToMain() throws Exception {
        // Set before launch so the splash takes the logged-in path.
        new PreferenceManager2(RuntimeEnvironment.getApplication(), new Gson()).setLoggedIn(true);
        launch();
        MainActivity main = (MainActivity) AppRun.next(MainActivity.class);
        assertTrue(SERVER.issued(main.getDatabase().getAuthToken()));
        String appLink;
        // Reads the app link from the server's own data file, under the server.data property or
        // the default path.
        try (Reader data = new FileReader(new File(System.getProperty("server.data", "stubs/server/data"), "app.json"))) {
            appLink = JsonParser.parseReader(data).getAsJsonObject().getAsJsonObject("auth").get("app_link").getAsString();
        }
        // Share text 1 is the download line followed by that link.
        assertEquals("You may download this App at " + appLink, main.getDatabase().getShareText(1));
    }

    /** Without the server the splash stays and shows an error. */
    @Test
    public void unreachableServerShowsAlert() throws Exception {
        String url = System.getProperty("api.url");
        // Port 0 lets the system pick a free loopback port; the socket closes when the try ends,
        // so the URL names a port with nothing listening.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
        }
        try {
            launch();
            AppRun.await("an alert", () -> ShadowDialog.getLatestDialog() != null);
        } finally {
            // Restored in finally so later tests get the original URL even if the wait fails.
            System.setProperty("api.url", url);
        }
        Dialog alert = ShadowDialog.getLatestDialog();
        // The alert shows the error label, and no activity was started past the splash.
        assertTrue(AppRun.texts(alert.getWindow().getDecorView()).contains(alert.getContext().getString(R.string.label_error)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
