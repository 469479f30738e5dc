/*
 * Opens news from the main menu, compares every row with the items of the server's mobile/news
 * data, then taps the second item and checks that an ACTION_VIEW intent for its link is started.
 */
package com.taltarix.halal.ui.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    static {
        AppRun.server();
    }

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    /** The news tile lists the server's news, newest first; a tap opens the item's link outside the app. */
    @Test
    public void listsNewsAndOpensTheLink() throws Exception {
        JsonArray items = AppRun.data("mobile/news").getAsJsonObject().getAsJsonArray("data");
        List<String> expected = new ArrayList<>();
        // The expected row text is title, short content and formatted date joined by " | ", in the
        // order of the data array. The list must therefore show the items in the server's order.
        for (JsonElement item : items) {
            JsonObject news = item.getAsJsonObject();
            expected.add(news.get("title").getAsString() + " | " + news.get("short_content").getAsString()
                    + " | " + news.get("created_at_formatted").getAsString());
        }
        AppRun.menu(R.string.label_news_info);
        NewsActivity screen = (NewsActivity) AppRun.next(NewsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits until at least one row is bound before comparing the whole list.
        AppRun.await("the news", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(expected, AppRun.items(list));

        // Uses the item at index 1, so the data must hold at least two news items; the tap finds
        // the row by its title.
        JsonObject second = items.get(1).getAsJsonObject();
        AppRun.click(list, second.get("title").getAsString());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(second.get("link").getAsString()), open.getData());
    }
}
