/*
 * Drives the chat bot screen the way a user would: setUp opens it from the menu and waits for the
 * greeting, tap presses a button in the action row held by the last chat item, and shows advances
 * the main looper until the chat's leading rows match. One test ends the chat and restarts it; the
 * other asks for a company by free text and follows the bot into the directory list it opens.
 */
package com.taltarix.halal.ui.bot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.directory.DirectoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BotTest {

    private static final String HELLO = "Assalamualaikum! I am the halal assistant.";
    private static final String CHOOSE = "What would you like to do?";

    private Activity bot;
    private RecyclerView chat;

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.menu(R.string.label_chat_bot_2);
        bot = AppRun.next(BotActivity.class);
        chat = bot.findViewById(R.id.recycler_view);
        shows(HELLO, CHOOSE);
    }

    @Test
    public void buttonsEndTheChatAndRestartBeginsAgain() {
        tap("End chat");
        shows(HELLO, CHOOSE, "End chat", "Thank you for chatting with us.");
        // Each poll moves the main looper 500 ms ahead, so delayed messages that add the restart
        // button get to run.
        AppRun.await("the restart button", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return bot.findViewById(R.id.restart_button) != null;
        });
        bot.findViewById(R.id.restart_button).performClick();
        shows(HELLO, CHOOSE);
        // After restart the earlier rows must be gone, not kept above a new greeting.
        assertFalse(AppRun.items(chat).contains("End chat"));
    }

    @Test
    public void freeTextFindsCompaniesAndOpensTheirList() {
        tap("Find a company");
        shows(HELLO, CHOOSE, "Find a company", "Type the name of the company you are looking for.");
        ViewGroup input = bot.findViewById(R.id.text_box);
        assertTrue(input.isShown());
        ((EditText) bot.findViewById(R.id.input_chat)).setText("seri rasa");
        // The second child of text_box is clicked after the text is set; the bot's reply then
        // quotes that text back.
        input.getChildAt(1).performClick();
        shows(HELLO, CHOOSE, "Find a company", "Type the name of the company you are looking for.", "seri rasa",
                "I found 2 match(es) for \"seri rasa\" in Food & Beverages.");
        Activity list = AppRun.next(DirectoryActivity.class);
        RecyclerView entries = list.findViewById(R.id.recycler_view);
        // Waits on the count first, then checks each entry by name prefix, since an entry shows
        // more text than the name.
        AppRun.await("the group's companies", () -> entries.getAdapter().getItemCount() == 2);
        List<String> items = AppRun.items(entries);
        assertTrue(items.get(0), items.get(0).startsWith("Seri Rasa Food Industries Sdn Bhd"));
        assertTrue(items.get(1), items.get(1).startsWith("Seri Rasa Catering"));
    }

    /** Lets the bot's messages come in (2 s apart) until the chat shows these rows, then the buttons if any. */
    private void shows(String... rows) {
        AppRun.await(Arrays.toString(rows), () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            List<String> items = AppRun.items(chat);
            // A prefix match: rows beyond those given, such as the row of buttons, may follow
            // without failing the check.
            return items.size() >= rows.length && items.subList(0, rows.length).equals(Arrays.asList(rows));
        });
    }

    /** Taps a button of the action row the way a finger does (the row listens to touches). */
    private void tap(String text) {
        // The action row is a nested RecyclerView inside the last chat item, found by searching
        // that item's view tree.
        RecyclerView row = AppRun.find(chat.findViewHolderForAdapterPosition(chat.getAdapter().getItemCount() - 1).itemView,
                RecyclerView.class);
        for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
            int position = i;
            // Off-screen positions may have no holder, so each is scrolled into view and awaited
            // before its text is read.
            row.scrollToPosition(position);
            AppRun.await("button " + position, () -> row.findViewHolderForAdapterPosition(position) != null);
            View button = row.findViewHolderForAdapterPosition(position).itemView;
            if (AppRun.texts(button).contains(text)) {
                // Centre of the button in the row's coordinates, since getX and getY are relative
                // to the button's parent.
                float x = button.getX() + button.getWidth() / 2f;
                float y = button.getY() + button.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // An up event 50 ms after the down, at the same point, makes the pair read as a
                // tap to the row's touch handling.
                row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
