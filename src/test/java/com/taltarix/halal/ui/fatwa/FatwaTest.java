/*
 * Robolectric tests of the fatwa screens: two tabs listed from the server, a keyword field that
 * filters them live, and a search with type, category and institution spinners that opens a result
 * screen with the same two tabs. A result opens a detail with a linked source and a share action.
 * fatwa() opens the screen and waits for both the pager adapter and the institution spinner's
 * adapter, read through the activity's fields. A search without match shows an alert whose button
 * closes the result screen.
 */
package com.taltarix.halal.ui.fatwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.Spinner;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.pager.FragmentTabPagerAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FatwaTest {

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        AppRun.server();
    }

    /** The titles the tab's list shows. */
    private static List<String> titles(FragmentTabPagerAdapter tabs, int tab) {
        // The tab fragment's view must exist; the first RecyclerView found in it is read.
        RecyclerView list = AppRun.find(tabs.getItem(tab).getView(), RecyclerView.class);
        List<String> titles = new ArrayList<>();
        for (String item : AppRun.items(list)) {
            // Keeps the text before the first " | ", so a row without that separator is kept
            // whole.
            titles.add(item.split(" \\| ")[0]);
        }
        return titles;
    }

    private static FatwaActivity fatwa() {
        AppRun.menu(R.string.label_fatwa);
        FatwaActivity fatwa = (FatwaActivity) AppRun.next(FatwaActivity.class);
        // The tabs and the spinner options are filled separately, so both are awaited before the
        // tests use either.
        AppRun.await("the fatwa tabs and search options", () -> fatwa.pagerAdapter != null
                && fatwa.binding.institutionSpinner.getAdapter() != null);
        return fatwa;
    }

    private static void choose(Spinner spinner, String option) {
        // Selects the first position whose item equals the option; a missing option fails with its
        // text, and the always-true await lets the selection apply.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (option.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                AppRun.await("the choice", () -> true);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static Activity search(FatwaActivity fatwa, String keyword) {
        shadowOf(fatwa).clickMenuItem(R.id.item_search);
        fatwa.binding.keywordInput.setText(keyword);
        // secondCard is the control that sends the search after the panel opens.
        fatwa.binding.secondCard.performClick();
        return AppRun.next(FatwaSearchActivity.class);
    }

    @Test
    public void searchListsOnlyMatchingFatwasInTheirTabAndOpensTheDetail() {
        FatwaActivity fatwa = fatwa();
        assertEquals(Arrays.asList("Use of gelatine in food products", "Alcohol in perfume and cosmetics",
                "Insect-based food colouring"), titles(fatwa.pagerAdapter, 0));
        assertEquals(Arrays.asList("Vaccines containing porcine-derived ingredients",
                "Stunning of animals before slaughter"), titles(fatwa.pagerAdapter, 1));
        // typing in the keyword field narrows both tabs
        fatwa.binding.keywordInput.setText("food");
        // No wait follows setText, so each tab must filter as the text changes.
        assertEquals(Arrays.asList("Use of gelatine in food products", "Insect-based food colouring"),
                titles(fatwa.pagerAdapter, 0));
        // The second tab keeps no row with this keyword.
        assertEquals(Collections.emptyList(), titles(fatwa.pagerAdapter, 1));

        choose(fatwa.binding.typeSpinner, "Fatwa Global");
        choose(fatwa.binding.categorySpinner, "Food and Drink");
        choose(fatwa.binding.institutionSpinner, "International Fiqh Academy");
        // With these choices and keyword, the only result lands in the second tab.
        FatwaSearchActivity found = (FatwaSearchActivity) search(fatwa, "slaughter");
        AppRun.await("the results", () -> found.pagerAdapter != null);
        assertEquals(Collections.emptyList(), titles(found.pagerAdapter, 0));
        assertEquals(Collections.singletonList("Stunning of animals before slaughter"), titles(found.pagerAdapter, 1));

        // Index 1 of the result pager is the tab holding that result.
        RecyclerView global = AppRun.find(found.pagerAdapter.getItem(1).getView(), RecyclerView.class);
        AppRun.click(global, "Stunning of animals before slaughter");
        FatwaDetailActivity detail = (FatwaDetailActivity) AppRun.next(FatwaDetailActivity.class);
        // The detail loads its fatwa after starting, so the field is awaited before texts are
        // read.
        AppRun.await("the fatwa", () -> detail.fatwa != null);
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("Stunning of animals before slaughter"));
        // The source shows the institution name, with a URLSpan carrying its link.
        Spanned source = (Spanned) detail.binding.itemSource.getText();
        assertEquals("International Fiqh Academy", source.toString());
        assertEquals("http://www.example.org/fatwa/international",
                source.getSpans(0, source.length(), URLSpan.class)[0].getURL());

        ResolveInfo notes = new ResolveInfo();
        notes.activityInfo = new android.content.pm.ActivityInfo();
        notes.activityInfo.packageName = "org.example.notes";
        notes.activityInfo.name = "org.example.notes.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), notes);
        shadowOf(detail).clickMenuItem(R.id.item_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser has no extra initial intents; the target is set on the inner intent instead.
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.notes", share.getComponent().getPackageName());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text starts with the ruling and later holds the download line.
        assertTrue(text, text.startsWith("Stunning is allowed when the animal remains alive at the time of slaughter."));
        assertTrue(text, text.contains("You may download this App at"));
    }

    /** The first type is a filter of its own: only a global fatwa is about stunning. */
    @Test
    public void aSearchWithoutMatchSaysSoAndCloses() {
        FatwaActivity fatwa = fatwa();
        choose(fatwa.binding.typeSpinner, "Fatwa Malaysia");
        Activity found = search(fatwa, "stunning");
        AppRun.await("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No Result Found".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the positive button finishes the result screen.
        AppRun.await("the screen to close", found::isFinishing);
    }
}
