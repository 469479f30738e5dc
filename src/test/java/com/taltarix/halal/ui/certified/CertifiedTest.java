/*
 * Robolectric UI tests that open the certified screen from the menu against the test server and
 * walk both of its tabs into a detail pager. Each test finds a tab's RecyclerView through the
 * fragment manager and waits for the server data to fill it. It then taps an item by its text and
 * checks the texts drawn in the detail pager shown over the tabs. The rule and setUp run before
 * every test, so each test starts from the menu with a new screen.
 */
package com.taltarix.halal.ui.certified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import unnamed.CertifiedBodyFragment;
import unnamed.PrayerFragment;

@RunWith(RobolectricTestRunner.class)
public class CertifiedTest {

    /**
     * Activity opened in setUp; list and detail look up all their views inside it.
     */
    private CertifiedActivity screen;

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.menu(R.string.label_certified);
        screen = (CertifiedActivity) AppRun.next(CertifiedActivity.class);
    }

    @Test
    public void countryTabOpensTheCountrysBodies() {
        RecyclerView countries = list(PrayerFragment.class);
        // Four is the number of countries in the server data; comparing the names before this wait
        // would race the load.
        AppRun.await("the countries", () -> countries.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Australia", "Indonesia", "Japan", "New Zealand"), AppRun.items(countries));
        AppRun.click(countries, "Australia");
        // A country opens one detail page per body it has, two for this country.
        List<String> detail = detail(2);
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList(
                "Southern Cross Halal Council", "Victoria Halal Authority", "45 Collins Lane, Melbourne VIC 3000")));
    }

    @Test
    public void bodiesTabFiltersByTextAndOpensABody() {
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView bodies = list(CertifiedBodyFragment.class);
        AppRun.await("the bodies", () -> bodies.getAdapter().getItemCount() == 5);
        ((EditText) screen.findViewById(R.id.et_keyword)).setText("dairy");
        // No wait follows setText, so the keyword must filter the list as the text changes.
        assertEquals(Arrays.asList("Victoria Halal Authority", "Aotearoa Halal Services"), AppRun.items(bodies));
        AppRun.click(bodies, "Aotearoa Halal Services");
        // A single body opens a pager of just one page.
        List<String> detail = detail(1);
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("Aotearoa Halal Services",
                "9 Queen Street, Auckland 1010", "Tel +64 9 0000 0005")));
    }

    /**
     * Returns the recycler_view of the first attached fragment of the given class; a tab not in
     * the fragment manager fails with its class name instead of a null pointer.
     */
    private RecyclerView list(Class<? extends Fragment> tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The texts of the detail pager that opened over the tabs, once it holds the pages. */
    private List<String> detail(int pages) {
        View frame = screen.findViewById(R.id.frame_container);
        // The pager and its adapter appear only after the tap, so both are null-checked before the
        // page count is compared.
        AppRun.await("the detail pages", () -> {
            ViewPager pager = frame.findViewById(R.id.map_pager);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() == pages;
        });
        // The adapter count can be right before the pages are laid out, and texts would miss
        // undrawn pages, so the child count is awaited too.
        AppRun.await("the pages drawn", () -> ((ViewPager) frame.findViewById(R.id.map_pager)).getChildCount() == pages);
        return AppRun.texts(frame);
    }
}
