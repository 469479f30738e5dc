/*
 * Contract for an entry with a date and an integer index.
 */
package unnamed;

import java.util.Date;

public interface DatedItem {
    Date getDate();

    int getIndex();
}
