// Stand-in for Play services' LocationSettingsStatusCodes (play-services-location; the codes come from CommonStatusCodes).
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {

    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;

    private LocationSettingsStatusCodes() {
    }
}
