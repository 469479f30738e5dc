/*
 * Splash screen that waits one second after creation, then builds an authentication request from
 * the device id, app version and OS release and sends it through IntroPresenter. On a successful
 * response it saves the returned app link and opens the main screen or the login screen. A
 * response flagged as an error produces an alert instead. onCreate attaches the view to the
 * presenter before the timer starts. onDestroy detaches the view and disposes the timer, so no
 * pending tick or response reaches a destroyed activity.
 */
package com.taltarix.halal.ui.intro;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.taltarix.halal.R;
import com.taltarix.halal.client.Constants;
import com.taltarix.halal.client.entity.request.AuthRequest;
import com.taltarix.halal.client.entity.response.auth.AuthResponse;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.main.MainActivity;
import com.taltarix.halal.utils.AppUtils;
import com.taltarix.halal.utils.DialogUtils;
import com.taltarix.halal.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import unnamed.AbstractCoordinatorBinding;
import unnamed.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class IntroActivity extends BaseActivity
    implements IntroView {
  AbstractCoordinatorBinding binding;

  IntroPresenter presenter;

  private Disposable timerDisposable;

  /**
   * Parsed from the EXTRA_FLOW string extra in onCreate, and 0 when that extra is absent. A value
   * of 1 stops a logged-in user from being sent to MainActivity.
   */
  int flow;

  int id;

  String title;

  private void requestAuth() {
    PackageInfo pInfo = null;
    try {
      // Flag 0 asks for basic package info only, which is enough to read versionName.
      pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      LogUtils.logWarning("Exception", e.toString());
    }
    String versionName = pInfo.versionName;
    String OSVersion = Build.VERSION.RELEASE;
    AuthRequest authRequest = new AuthRequest.Builder()
        .setOSType("android")
        .setDeviceId(database.getDeviceId())
        .setAppsVersion(versionName)
        .setOSVersion(OSVersion)
        .setPushToken("HDC")
        .build();

    presenter.authenticate(authRequest);
  }

  private void scheduleAuth() {
    // Observable.timer emits a single tick after one second on RxJava's computation scheduler, so
    // requestAuth runs off the main thread. The disposable is kept so that onDestroy can cancel a
    // tick that has not fired yet.
    timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
        .subscribe(this::onTimerTick, Throwable::printStackTrace);
  }

  @Override public void showLoading() {

  }

  @Override public void onAuthSuccess(AuthResponse response) {

    // The error flag is checked before anything is stored. When it is set, the server's message is
    // shown and no screen is opened.
    if (!response.getError()) {
      database.setUrlPath(response.getData().getAppLink());
      if (database.isLoggedIn()) {
        // Example: with flow 1 and a saved login, nothing happens here and the user stays on this
        // screen.
        if (flow != 1) {
          MainActivity.start(this);
        }
      } else {
        LoginActivity.start(this, 0);
      }
    } else {
      DialogUtils.showAlert(getString(R.string.label_error), response.getMessage(), this);
    }
  }

  private void onTimerTick(Long aLong) throws Exception {
    requestAuth();
  }

  @Override public void onDestroy() {
    // Passing null also clears the presenter's disposables, which cancels a request still in
    // flight.
    presenter.setView(null);
    if (timerDisposable != null) timerDisposable.dispose();
    super.onDestroy();
  }

  @Override public void showError(Throwable throwable) {
    DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
    getActivityComponent().inject(this);
    presenter.setView(this);
    // The device id is generated only when none is stored, so later launches reuse the same value.
    if (database.getDeviceId() == null) database.setDeviceId(AppUtils.getDeviceId());
    Intent intent = getIntent();
    if (intent != null) {
      String type = intent.getStringExtra(Constants.EXTRA_FLOW);
      // The flow arrives as a string and is parsed, so an extra of "1" gives flow 1.
      flow = type == null ? 0 : Integer.valueOf(type);
      id = intent.getIntExtra("item_id", 0);
      title = intent.getStringExtra("title");
    }
    scheduleAuth();
  }
}
