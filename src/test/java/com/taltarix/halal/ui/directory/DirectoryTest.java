/*
 * Robolectric tests of the directory flow: a filter form whose search yields four industry groups
 * with match counts, a list of one group's entries, and an entry detail with a map pin. setUp
 * opens the filter screen from the menu and keeps its group list. search fills the form by spinner
 * position, submits it and waits for the four groups. The tests chain activities with AppRun.next,
 * so each screen must have been started by the tap just before it.
 */
package com.taltarix.halal.ui.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    /**
     * Filter screen and its group list, set in setUp before each test and used by search and
     * submit.
     */
    private Activity filter;
    private RecyclerView groups;

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.menu(R.string.label_directory);
        filter = AppRun.next(DirectoryFilterActivity.class);
        groups = filter.findViewById(R.id.recycler_view);
    }

    @Test
    public void searchOpensAGroupAndAnEntryWithItsPin() {
        // Third state and any size: only the first group has a match.
        search("seri", 2, 0);
        assertEquals(Arrays.asList("Food & Beverages | 1 match found", "Cosmetics & Personal Care | no match found",
                "Pharmaceuticals | no match found", "Logistics | no match found"), AppRun.items(groups));

        // the group opens with the search as it was sent: a changed state or a rejected empty keyword don't count
        ((Spinner) filter.findViewById(R.id.spinner_state)).setSelection(0);
        ((EditText) filter.findViewById(R.id.et_keyword)).setText("");
        submit();
        AppRun.click(groups, "Food & Beverages");
        // The entry list loads after the activity starts, so it is awaited before its items are
        // read; exactly one entry, the earlier search's match, is expected.
        Activity list = AppRun.next(DirectoryActivity.class);
        RecyclerView entries = list.findViewById(R.id.recycler_view);
        AppRun.await("the group's entries", () -> entries.getAdapter().getItemCount() > 0);
        List<String> items = AppRun.items(entries);
        assertEquals(1, items.size());
        assertTrue(items.get(0), items.get(0).startsWith("Seri Rasa Catering"));

        AppRun.click(entries, "Seri Rasa Catering");
        Activity detail = AppRun.next(DirectoryDetailActivity.class);
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Seri Rasa Catering", "10 Jalan Ampang, 50450 Kuala Lumpur", "03-0000 1011")));
        MapView map = detail.findViewById(R.id.map);
        // The pin is the first ImageView inside the MapView, with its Marker as its tag; it
        // appears only once the map is drawn, hence the wait.
        AppRun.await("the pin", () -> AppRun.find(map, ImageView.class) != null);
        assertEquals(new LatLng(3.16, 101.719), ((Marker) AppRun.find(map, ImageView.class).getTag()).getPosition());
    }

    @Test
    public void sizeFilterCountsAndEmptyGroupsStayClosed() {
        // Any state with the second size option moves the single match into the second group.
        search("seri", 0, 1);
        assertEquals(Arrays.asList("Food & Beverages | no match found", "Cosmetics & Personal Care | 1 match found",
                "Pharmaceuticals | no match found", "Logistics | no match found"), AppRun.items(groups));
        AppRun.click(groups, "Food & Beverages");
        // An always-true await gives queued work a turn, so a late activity start would still be
        // caught by the check below.
        AppRun.await("nothing", () -> true);
        // A group with no match must start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Types the keyword, picks the state and industry size by position (0 = all) and taps search. */
    private void search(String keyword, int state, int size) {
        Spinner states = filter.findViewById(R.id.spinner_state);
        Spinner sizes = filter.findViewById(R.id.spinner_industry);
        // Six states and five sizes, with position 0 the "all" option in each; waiting on the
        // counts keeps setSelection from running on an empty spinner.
        AppRun.await("the spinners", () -> states.getCount() == 6 && sizes.getCount() == 5);
        assertEquals("All", states.getItemAtPosition(0));
        assertEquals("Any Industry Size", sizes.getItemAtPosition(0));
        states.setSelection(state);
        sizes.setSelection(size);
        ((EditText) filter.findViewById(R.id.et_keyword)).setText(keyword);
        submit();
        // All four groups are listed on every search, even those with no match.
        AppRun.await("the result groups", () -> groups.getAdapter().getItemCount() == 4);
    }

    /** Taps search, the card after the industry size. */
    private void submit() {
        // An always-true await lets the spinner selections settle before the tap.
        AppRun.await("the selections", () -> true);
        View industry = filter.findViewById(R.id.frame_industry);
        ViewGroup form = (ViewGroup) industry.getParent();
        // The search card is reached as the sibling right after the industry frame in their
        // parent, so a change in the form's order breaks this tap.
        form.getChildAt(form.indexOfChild(industry) + 1).performClick();
    }
}
