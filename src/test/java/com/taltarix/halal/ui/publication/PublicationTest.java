/*
 * Robolectric test that opens the publications screen from the main menu and waits for its list to
 * fill. It then checks each row's text and clicks two rows. The Intent each click starts is read
 * from the application's queue of started activities.
 */
package com.taltarix.halal.ui.publication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PublicationTest {

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        // Runs before each test; the test below also reads getUrl() from AppRun.server() to build
        // the expected PDF address.
        AppRun.server();
    }

    /** The list shows each publication with its price; a type 0 opens its first file as a PDF, a type 1 its link. */
    @Test
    public void listsThePublicationsAndOpensAPdfOrALink() {
        AppRun.menu(R.string.label_publication);
        Activity screen = AppRun.next(PublicationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list can still be empty right after the screen opens, so the rows are compared only
        // once the adapter reports at least one item.
        AppRun.await("the publications", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Halal Certification Guide | Free", "Halal Industry Magazine | RM 15",
                "Export Handbook | Free"), AppRun.items(list));

        AppRun.click(list, "Halal Certification Guide");
        Intent pdf = opened();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // The path is appended with no separator, so this matches only when getUrl() already ends
        // in a slash.
        assertEquals(AppRun.server().getUrl() + "files/sample.pdf", pdf.getDataString());

        AppRun.click(list, "Halal Industry Magazine");
        Intent link = opened();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.org/magazine", link.getDataString());
    }

    private static Intent opened() {
        // Robolectric's getNextStartedActivity removes the Intent it returns, so each call yields
        // the next click's Intent in order, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
