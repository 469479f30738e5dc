/*
 * Opens the about section from the main menu and follows its two entries: the first shows a page
 * from the replacement server in a WebView, the second leads through a statistic menu into lists
 * whose items open PDF files. about() is the shared first step and also pins the about list to
 * exactly two items in that order.
 */
package com.taltarix.halal.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.about.hdc.AboutUsActivity;
import com.taltarix.halal.ui.about.statistic.StatisticActivity;
import com.taltarix.halal.ui.about.statistic.halal.HalalStatisticActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        // Makes sure the server from AppRun.server() exists before each test opens the menu.
        AppRun.server();
    }

    private static Activity about() {
        AppRun.menu(R.string.label_hdc);
        Activity about = AppRun.next(AboutActivity.class);
        assertEquals(Arrays.asList("About Acme", "Statistic"), AppRun.items(about.findViewById(R.id.recycler_view)));
        return about;
    }

    @Test
    public void aboutUsShowsTheServersPage() {
        AppRun.click(about().findViewById(R.id.recycler_view), "About Acme");
        Activity page = AppRun.next(AboutUsActivity.class);
        WebView web = AppRun.find(page.getWindow().getDecorView(), WebView.class);
        // The page arrives through loadDataWithBaseURL rather than loadUrl, so the test waits
        // until that call is recorded before reading its data.
        AppRun.await("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("We promote the halal industry"));
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).contains("About Us"));
    }

    @Test
    public void statisticListsOpenTheirPdf() {
        AppRun.click(about().findViewById(R.id.recycler_view), "Statistic");
        Activity menu = AppRun.next(StatisticActivity.class);
        AppRun.click(menu.findViewById(R.id.recycler_view), "Statistic for Halal Export by Year");
        Activity export = AppRun.next(HalalStatisticActivity.class);
        assertEquals(Arrays.asList("Halal Export Value 2023", "Halal Export Value 2022"),
                AppRun.items(export.findViewById(R.id.recycler_view)));

        // The click goes back to the statistic menu opened earlier, which is still alive, and
        // opens a second HalalStatisticActivity for another list.
        AppRun.click(menu.findViewById(R.id.recycler_view), "Statistic for Halal Certified Company by State and Year");
        Activity certified = AppRun.next(HalalStatisticActivity.class);
        assertEquals(3, AppRun.items(certified.findViewById(R.id.recycler_view)).size());
        AppRun.click(certified.findViewById(R.id.recycler_view), "Halal Certified Companies 2024");
        // Tapping a yearly entry starts a viewer intent rather than an app screen, so the test
        // reads the recorded intent's action, MIME type and URL.
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertEquals(AppRun.server().getUrl() + "files/sample.pdf", pdf.getDataString());
    }
}
