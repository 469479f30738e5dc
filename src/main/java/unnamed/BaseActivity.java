/*
 * Base screen for the app's activities. In onCreate it builds an activity-scoped injector from the
 * application component and injects the shared helpers into the protected fields. It then gives
 * the permission requester an RxPermissions bound to this activity, and does so again on every
 * resume. Subclasses and BaseFragment reuse its helpers for a blocking progress dialog, hiding the
 * keyboard, checking location mode and subscribing to push topics.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.taltarix.halal.R;
import com.taltarix.halal.internal.AppComponent2;
import com.taltarix.halal.internal.ComponentHolder;
import com.taltarix.halal.utils.LogUtils;

public class BaseActivity extends AppCompatActivity {

    protected PreferenceManager2 database;
    protected PermissionRequester eventBus;
    protected AnalyticsTracker preferences;
    protected ProgressDialog progressDialog;

    protected ErrorHelper errorHelper;

    private AppComponent2 getAppComponent() {
        return ComponentHolder.obtainComponent(this);
    }


    //CHECK IS LOCATION MODE ON
    public static boolean isLocationModeOn(Context context) {
        int locationMode;
        try {
            // Any mode other than LOCATION_MODE_OFF counts as on, so battery-saving or device-only
            // modes return true; if the setting cannot be read, the method logs and returns false.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            LogUtils.logWarning("Exception", e.toString());
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    //HIDE KEYBOARD
    public void hideKeyboard() {
        // With no focused view there is no window token to close the keyboard with, so nothing
        // happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    //GET DATABASE
    public PreferenceManager2 getDatabase() {
        return database;
    }

    //SHOW PROGRESS BAR
    public void showProgress() {
        // Each call makes a new non-cancelable dialog and replaces the field, so hideProgress
        // dismisses only the latest one.
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogCustom);
        progressDialog.setMessage(getString(R.string.label_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected ActivityInjector getActivityComponent() {
        // Builds a fresh ActivityInjector around an ActivityModule for this activity on every
        // call; BaseFragment reaches it through the host activity.
        return getAppComponent().createPrayerRepository(new ActivityModule(this));
    }

    public Boolean isLocationEnabled(Context context) {
        return isLocationModeOn(context);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    public void subscribeToNotifications(String topic) {
        // The topic gets an "-android" suffix, so "news" subscribes to "news-android".
        FirebaseMessaging.getInstance().subscribeToTopic(topic + "-android");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because eventBus, used three lines down, has no value until it is
        // assigned.
        getActivityComponent().inject(this);
        // Clearing full screen and forcing not-full-screen keeps the status bar visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        eventBus.setRxPermissions(new RxPermissions(this), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new RxPermissions is handed over on each resume, so the requester holds one bound to
        // this activity instance.
        eventBus.setRxPermissions(new RxPermissions(this), this);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }


}
