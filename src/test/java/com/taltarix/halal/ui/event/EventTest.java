/*
 * Robolectric tests of the event screen: a calendar that dots the days with events, month paging,
 * a list of one day's events or all of them, and a detail that shares the event. The static block
 * starts the server before anything reads from it. openEvents loads the server's mobile/event/list
 * data into byDay and all, then opens the screen and waits for its list. Tests compare what the
 * calendar and list show with that data, and dayCells maps the visible day cells by date key.
 * Expected days come from LocalDate.now, so the data must cover the run date.
 */
package com.taltarix.halal.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.PreferenceManager2;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    static {
        // Runs once when the class loads, so the server is up before openEvents reads its data.
        AppRun.server();
    }

    /** Titles of the server's events by day (yyyy-MM-dd), and all of them in the order of mobile/event/list. */
    private final Map<String, List<String>> byDay = new HashMap<>();
    /**
     * Every title of every day, in server order, for the full-list check.
     */
    private final List<String> all = new ArrayList<>();

    private EventActivity screen;
    private RecyclerView list;

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void openEvents() throws Exception {
        for (JsonElement day : AppRun.data("mobile/event/list").getAsJsonArray()) {
            List<String> titles = new ArrayList<>();
            // Each element is a day with a date and a data array of events, whose titles are kept
            // in order so assertListed can compare row by row.
            for (JsonElement event : day.getAsJsonObject().getAsJsonArray("data")) {
                titles.add(event.getAsJsonObject().get("title").getAsString());
            }
            // A repeated date would replace the earlier titles in byDay while all keeps both.
            byDay.put(day.getAsJsonObject().get("date").getAsString(), titles);
            all.addAll(titles);
        }
        AppRun.menu(R.string.label_event);
        screen = (EventActivity) AppRun.next(EventActivity.class);
        list = screen.findViewById(R.id.recycler_view);
        AppRun.await("the events", () -> list.getAdapter().getItemCount() > 0);
    }

    /**
     * The CalendarDay month is zero-based, hence the plus one; the result is an ISO yyyy-MM-dd key
     * matching the server's date strings.
     */
    private static String key(CalendarDay day) {
        return LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay()).toString();
    }

    /** The day cells of the months the calendar holds, by day. */
    private Map<String, CheckedTextView> dayCells() {
        Map<String, CheckedTextView> cells = new HashMap<>();
        // Only what the calendar currently holds is collected, so a day outside the loaded months
        // has no cell.
        collect(screen.findViewById(R.id.calendar_view), cells);
        return cells;
    }

    private static void collect(View view, Map<String, CheckedTextView> cells) {
        // Every visible CheckedTextView is taken as a day cell, with its date read from a private
        // field named date; hidden cells are skipped, and a later cell with the same date replaces
        // an earlier one.
        if (view instanceof CheckedTextView && view.getVisibility() == View.VISIBLE) {
            cells.put(key(ReflectionHelpers.getField(view, "date")), (CheckedTextView) view);
        }
        // The instanceof test in the loop condition ends the walk at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), cells);
        }
    }

    /**
     * Checks the same count and that each row contains the title at the same index, so order
     * matters; titles must not be null, so a day missing from byDay fails here.
     */
    private void assertListed(List<String> titles) {
        List<String> shown = AppRun.items(list);
        assertEquals(shown.toString(), titles.size(), shown.size());
        for (int i = 0; i < titles.size(); i++) {
            assertTrue(shown.get(i), shown.get(i).contains(titles.get(i)));
        }
    }

    /** The calendar dots exactly the days with events and lists today's events under it. */
    @Test
    public void marksEventDaysAndListsToday() {
        Set<String> marked = new HashSet<>();
        Set<String> eventDays = new HashSet<>();
        for (Map.Entry<String, CheckedTextView> cell : dayCells().entrySet()) {
            CharSequence text = cell.getValue().getText();
            // A cell is marked when its text is Spanned and holds at least one DotSpan.
            if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length > 0) {
                marked.add(cell.getKey());
            }
            if (byDay.containsKey(cell.getKey())) {
                eventDays.add(cell.getKey());
            }
        }
        // Without this, a calendar showing no event days would pass with two empty sets.
        assertFalse(eventDays.isEmpty());
        assertEquals(eventDays, marked);
        // Today's date must be a key of byDay, or the list check cannot run.
        assertListed(byDay.get(LocalDate.now().toString()));
    }

    /** Next and back page the calendar; the title names the month shown. */
    @Test
    public void monthTitleFollowsPaging() {
        TextView month = screen.findViewById(R.id.month);
        YearMonth now = YearMonth.now();
        // One step forward, then two back, ends one month before the current one.
        screen.findViewById(R.id.frame_next).performClick();
        assertEquals(name(now.plusMonths(1)), month.getText().toString());
        screen.findViewById(R.id.frame_back).performClick();
        screen.findViewById(R.id.frame_back).performClick();
        assertEquals(name(now.minusMonths(1)), month.getText().toString());
    }

    private static String name(YearMonth month) {
        // Full English month name, a space and the year, as the title is expected to show.
        return month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYear();
    }

    /** A tapped day lists its events; the list menu item lists them all; the calendar item lists today's again. */
    @Test
    public void dayAndFullLists() {
        // Three days ahead must be in a loaded month and in byDay, or the lookups fail.
        String day = LocalDate.now().plusDays(3).toString();
        dayCells().get(day).performClick();
        assertListed(byDay.get(day));

        // item_list is clicked as a view on the screen, while item_calendar below is sent as a
        // menu item through the shadow.
        screen.findViewById(R.id.item_list).performClick();
        assertListed(all);

        shadowOf(screen).clickMenuItem(R.id.item_calendar);
        assertListed(byDay.get(LocalDate.now().toString()));
    }

    /** An event opens its detail, whose share text is the description and the app's download link. */
    @Test
    public void detailSharesTheEvent() throws Exception {
        // The first event of the first day in the server data is the one opened.
        JsonObject event = AppRun.data("mobile/event/list").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        screen.findViewById(R.id.item_list).performClick();
        AppRun.click(list, event.get("title").getAsString());
        EventDetailActivity detail = (EventDetailActivity) AppRun.next(EventDetailActivity.class);
        List<String> texts = AppRun.texts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains(event.get("title").getAsString()));
        assertTrue(texts.toString(), texts.contains(event.get("address1").getAsString()));

        // The share text's link is read from this stored path, so it is set before the share tap.
        new PreferenceManager2(RuntimeEnvironment.getApplication(), new Gson()).setUrlPath("https://www.example.org/app");
        ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.Share");
        // Registers an activity for text/plain ACTION_SEND so the share intent has a target to
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chat, filter);
        detail.findViewById(R.id.item_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser is built with no extra initial intents.
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
        // The shared text is the description, three newlines, then the download line with the
        // stored path.
        assertEquals(event.get("description").getAsString() + "\n\n\nYou may download this App at https://www.example.org/app",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
