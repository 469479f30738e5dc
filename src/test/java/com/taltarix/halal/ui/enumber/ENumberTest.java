/*
 * Robolectric tests of the E-number screen: an active list that opens a detail, and a search panel
 * whose keyword and three filter spinners open a result screen. search opens the panel from the
 * options menu and types the keyword. clickSearch sets the spinners by position, checks their
 * leading options and taps the panel's last child. codes reduces the result rows to their codes. A
 * filter set with no match shows an alert instead of a result screen.
 */
package com.taltarix.halal.ui.enumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ENumberTest {

    /**
     * The search panel's views live in this activity, so clickSearch can run again after a result
     * screen has opened.
     */
    private Activity screen;

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.menu(R.string.label_e_number);
        screen = AppRun.next(ENumberActivity.class);
    }

    @Test
    public void activeListOpensADetail() {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppRun.await("the active e-numbers", () -> list.getAdapter().getItemCount() > 0);
        List<String> items = AppRun.items(list);
        // Six active entries, with the second expected to show both code and name.
        assertEquals(items.toString(), 6, items.size());
        assertTrue(items.get(1), items.get(1).contains("E120") && items.get(1).contains("Carmine"));
        AppRun.click(list, "E120");
        showsDetail(screen, "E120", "Carmine", "Red colour obtained from cochineal insects.", "Colour", "Animal");
    }

    @Test
    public void keywordSearchListsMatchesThatOpenTheirDetail() {
        // The keyword with every filter at All matches two entries, in this order.
        Activity found = search("e4", 0, 0, 0);
        RecyclerView list = found.findViewById(R.id.recycler_view);
        List<String> items = AppRun.items(list);
        assertEquals(items.toString(), 2, items.size());
        assertTrue(items.get(0).contains("Gelatine") && items.get(1).contains("Mono- and diglycerides of fatty acids"));
        AppRun.click(list, "E441");
        showsDetail(found, "E441", "Gelatine", "Thickener", "Animal");
    }

    @Test
    public void eachFilterNarrowsTheSearch() {
        // Category 1 alone gives two codes; adding source 2 leaves only the first of them, status
        // 1 leaves only the second, and both together leave none.
        assertEquals(Arrays.asList("E100", "E120"), codes(search("", 1, 0, 0)));
        clickSearch(1, 2, 0);
        // The panel stays open on the main screen, so later searches reuse it without the menu.
        assertEquals(Arrays.asList("E120"), codes(AppRun.next(ENumberSearchActivity.class)));
        clickSearch(1, 0, 1);
        assertEquals(Arrays.asList("E100"), codes(AppRun.next(ENumberSearchActivity.class)));
        clickSearch(1, 2, 1);
        // With no match the app shows a dialog with this text, not a result screen.
        AppRun.await("the alert", () -> ShadowDialog.getLatestDialog() != null && AppRun.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No result found"));
    }

    private static List<String> codes(Activity found) {
        List<String> codes = new ArrayList<>();
        for (String item : AppRun.items(found.findViewById(R.id.recycler_view))) {
            // The greedy leading .* keeps the last whole-word E-code on the row, so a row such as
            // "E120 Carmine" becomes "E120"; a row without a code is kept whole.
            codes.add(item.replaceAll(".*\\b(E\\d+)\\b.*", "$1"));
        }
        return codes;
    }

    /** Opens the search panel, types the keyword, picks category, source and halal status by position (0 = All). */
    private Activity search(String keyword, int category, int source, int status) {
        // The search item in the options menu shows the panel that holds the keyword and spinners.
        shadowOf(screen).clickMenuItem(R.id.item_search);
        ((EditText) screen.findViewById(R.id.et_keyword)).setText(keyword);
        clickSearch(category, source, status);
        return AppRun.next(ENumberSearchActivity.class);
    }

    private void clickSearch(int category, int source, int status) {
        Spinner categories = screen.findViewById(R.id.spinner_category);
        Spinner sources = screen.findViewById(R.id.spinner_source);
        Spinner statuses = screen.findViewById(R.id.spinner_status);
        // The counts include the All option at position 0 of each spinner; waiting on them means
        // the filter data has loaded.
        AppRun.await("the filters", () -> categories.getCount() == 5 && sources.getCount() == 5 && statuses.getCount() == 4);
        assertEquals(Arrays.asList("All", "Colour", "All", "Plant", "All", "Halal"), Arrays.asList(categories.getItemAtPosition(0),
                categories.getItemAtPosition(1), sources.getItemAtPosition(0), sources.getItemAtPosition(1),
                statuses.getItemAtPosition(0), statuses.getItemAtPosition(1)));
        categories.setSelection(category);
        sources.setSelection(source);
        statuses.setSelection(status);
        // An always-true await lets the selections settle before the tap.
        AppRun.await("the selections", () -> true);
        ViewGroup panel = screen.findViewById(R.id.cancel);
        // Search is the last child of the cancel view, so it is found by position.
        panel.getChildAt(panel.getChildCount() - 1).performClick();
    }

    private static void showsDetail(Activity activity, String... texts) {
        View frame = activity.findViewById(R.id.frame_container);
        // The detail fills in after the tap, so this waits until all the given texts are in the
        // frame.
        AppRun.await("the detail " + Arrays.toString(texts), () -> AppRun.texts(frame).containsAll(Arrays.asList(texts)));
    }
}
