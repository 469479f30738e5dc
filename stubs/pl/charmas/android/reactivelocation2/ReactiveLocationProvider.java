// Stand-in for ReactiveLocationProvider (pl.charmas.android:android-reactive-location2): location updates as an
// RxJava 2 Observable, through the GoogleApiClient and FusedLocationApi stand-ins (so from the platform
// LocationManager). Disposing removes the updates and disconnects.
package pl.charmas.android.reactivelocation2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    public Observable<Location> getUpdatedLocation(LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            LocationListener listener = emitter::onNext;
            GoogleApiClient[] client = new GoogleApiClient[1];
            client[0] = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            try {
                                LocationServices.FusedLocationApi.requestLocationUpdates(client[0], locationRequest, listener, Looper.getMainLooper());
                            } catch (RuntimeException e) {
                                emitter.tryOnError(e);
                            }
                        }

                        // A suspended connection is ignored, and no connection-failure listener is
                        // added, so the stream just stays silent; the library instead ends the
                        // stream with an error in both cases.
                        @Override
                        public void onConnectionSuspended(int cause) {
                        }
                    })
                    .build();
            emitter.setCancellable(() -> {
                if (client[0].isConnected()) LocationServices.FusedLocationApi.removeLocationUpdates(client[0], listener);
                client[0].disconnect();
            });
            client[0].connect();
        });
    }
}
