/*
 * Plain row model for cached prayer times of one month and year. PrayerCacheTable reads and writes
 * its public fields directly.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class PrayerCache
{
    public Long id;

    public String code;
    public int month;
    public String place;
    public String provider;
    public List<List<Date>> times;
    public int year;
}
