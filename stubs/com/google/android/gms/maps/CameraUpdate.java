// Stand-in for Play services' CameraUpdate (play-services-maps): no map is drawn, so it moves no camera (see GoogleMap).
package com.google.android.gms.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
