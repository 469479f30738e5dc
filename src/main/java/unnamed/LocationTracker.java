/*
 * Holds a LocationServiceClient and the update intervals read from LocationConfig at construction.
 * It also offers a distance helper that accepts missing locations.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

public class LocationTracker
{

    private final LocationServiceClient locationStore;
    private final long interval;
    private final long fastestInterval;
    private final LocationConfig locationConfig;


    public LocationTracker(Context context, LocationConfig locationConfig)
    {
        locationStore = new LocationServiceClient(context);
        interval = locationConfig.getInterval();
        fastestInterval = locationConfig.getFastestInterval();
        this.locationConfig = locationConfig;
    }


    public static float distanceBetween(Location lastLocation, Location location)
    {
        // Returns Float.MAX_VALUE when either location is null, so a check such as distance >
        // threshold is true with no previous fix. Otherwise distanceTo gives metres.
        return (lastLocation == null) || (location == null) ? Float.MAX_VALUE : lastLocation.distanceTo(location);
    }
}
