/*
 * Contract for a titled summary with start and end DatedItems, a list of items, a list of ids, and
 * a nested set of yes/no content and sharing permissions.
 */
package unnamed;

import java.util.List;

public interface Summary {
    DatedItem getStart();

    DatedItem getEnd();

    List<DatedItem> getItems();

    String getTitle();

    List<Integer> getIds();

    Options getOptions();

    interface Options {
        boolean isAllowPhotos();

        boolean isAllowVideos();

        boolean isAllowAudio();

        boolean isAllowText();

        boolean isAllowLinks();

        boolean isAllowShare();

        boolean isAllowComments();
    }
}
