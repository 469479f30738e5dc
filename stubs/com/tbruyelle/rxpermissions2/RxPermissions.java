// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2): request() checks the platform permissions, asks
// for the missing ones with ActivityCompat.requestPermissions (on the main thread) and answers whether all are
// granted after the request.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            if (!granted(permissions))
                ActivityCompat.requestPermissions(activity, permissions, PERMISSIONS_REQUEST_CODE);
            return granted(permissions);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }
}
