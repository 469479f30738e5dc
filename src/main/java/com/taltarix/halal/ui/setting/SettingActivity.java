/*
 * Settings screen that lets the user pick a search radius from a sliding panel, toggle
 * notifications, open the about, rate and disclaimer screens, and log out. Layout clicks go to
 * SettingClickHandler, which is bound through the binding. Choices are stored in the inherited
 * database field. Logout and login prompts go through showDialog, and LoginPresenter reports the
 * logout result back through the LoginView callbacks.
 */
package com.taltarix.halal.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.login.LoginPresenter;
import com.taltarix.halal.ui.login.LoginView;
import com.taltarix.halal.ui.prayer.view.SwitchView;
import com.taltarix.halal.ui.setting.about.AboutAppActivity;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerActivity;
import com.taltarix.halal.ui.setting.rate.RateActivity;
import com.taltarix.halal.utils.DialogUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.SessionManager;
import unnamed.SettingBinding2;

public class SettingActivity extends BaseActivity implements LoginView {

  /**
   * Used here only by setNotificationsEnabled, to toggle switch indices 0 to 7.
   */
  @Inject SessionManager switchManager;
  @Inject LoginPresenter loginPresenter;

  SettingBinding2 binding;
  SettingClickHandler clickHandler;

  SlidingUpPanelLayout panelLayout;
  TextView radius5TextView;
  TextView radius10TextView;
  TextView radius15TextView;
  TextView radius20TextView;

  private SwitchView.OnCheckedChangeListener switchListener =
      (view, isChecked) -> onSwitchChanged(view, isChecked);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    // Injection precedes setView because loginPresenter is null until then.
    getActivityComponent().inject(this);
    loginPresenter.setView(this);

    panelLayout = binding.slidingLayout;
    radius5TextView = binding.radius5Text;
    radius10TextView = binding.radius10Text;
    radius15TextView = binding.radius15Text;
    radius20TextView = binding.radius20Text;

    setupToolbar();

    clickHandler = new SettingClickHandler(this);
    binding.setPresenter(clickHandler);

    // Applies the stored radius, writing it back unchanged and showing it as the title; for
    // example, 10 becomes "10 km".
    setRadius(database.getRadius());

    // The listener is attached before the stored state is applied. Any change event that
    // setChecked raises therefore goes through onSwitchChanged and rewrites the same value to
    // storage and to every switch.
    binding.notificationSwitch.setOnCheckedChangeListener(switchListener);
    binding.notificationSwitch.setChecked(database.isCheckEnabled());

    binding.versionText.setText("2.0.6");
  }

  private void setupToolbar() {
    Toolbar toolbar = binding.toolbar;
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setTitle(getString(R.string.label_setting));
      actionBar.setElevation(4f);
      toolbar.setTitleTextColor(Color.WHITE);
      toolbar.setNavigationOnClickListener(this::onBackClick);
    }
  }

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, SettingActivity.class);
    activity.startActivity(intent);
  }

  private void onBackClick(android.view.View view) {
    finish();
  }

  private void setRadius(int radius) {
    // Every call persists the value before updating the label, so the stored and shown radius
    // match.
    database.setRadius(radius);
    String value = radius + " km";
    binding.radiusTitle.setText(value);
  }

  private void hidePanel() {
    panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
  }

  public class SettingClickHandler {
    Context context;

    SettingClickHandler(Context context) {
      this.context = context;
    }

    public void onAboutClick(View view) {
      AboutAppActivity.start(SettingActivity.this);
    }

    public void onRateClick(View view) {
      // Rating requires a logged-in user; otherwise a type 2 dialog offers the login screen.
      if (database.isLoggedIn()) {
        RateActivity.start(SettingActivity.this);
      } else {
        showDialog(2, "Alert", "Please login to access this feature");
      }
    }

    public void onDisclaimerClick(View view) {
      DisclaimerActivity.start(SettingActivity.this);
    }

    public void onDistanceClick(View view) {
      // Listeners on the four radius options are set each time the panel opens. Each option stores
      // its value and hides the panel; for example, tapping 15 stores 15 and shows "15 km".
      panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
      radius5TextView.setOnClickListener(this::onRadius5Click);
      radius10TextView.setOnClickListener(this::onRadius10Click);
      radius15TextView.setOnClickListener(this::onRadius15Click);
      radius20TextView.setOnClickListener(this::onRadius20Click);
    }

    public void onLogoutClick(View view) {
      showDialog(1, "Logout", "Are you sure want to logout?");
    }

    private void onRadius5Click(View view) {
      setRadius(5);
      hidePanel();
    }

    private void onRadius10Click(View view) {
      setRadius(10);
      hidePanel();
    }

    private void onRadius15Click(View view) {
      setRadius(15);
      hidePanel();
    }

    private void onRadius20Click(View view) {
      setRadius(20);
      hidePanel();
    }

  }

  private void onSwitchChanged(SwitchView view, boolean isChecked) {
    // The state is applied to all switches before the single stored flag is saved.
    setNotificationsEnabled(isChecked);
    database.setCheckEnabled(isChecked);
  }

  // type 1 confirms logout, type 2 opens the login screen
  private void showDialog(final int type, String title, String message) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.ProgressDialogCustom);
    dialog.setTitle(title);
    // Back and outside taps cannot close the dialog. Only OK runs the action for the type, and
    // Cancel just dismisses it.
    dialog.setMessage(message)
        .setCancelable(false)
        .setPositiveButton(getString(R.string.label_ok), (dialog1, which) -> onDialogAction(type, dialog1, which))
        .setNegativeButton(getString(R.string.label_cancel), SettingActivity::dismissDialog);
    dialog.create();
    dialog.show();
  }

  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void onDialogAction(int type, DialogInterface dialog, int which) {
    // The dialog is dismissed before acting, so it does not stay on screen over the login activity
    // or during the logout request.
    dialog.dismiss();
    switch (type) {
      case 1:
        loginPresenter.logout();
        break;
      case 2:
        LoginActivity.start(this, 3);
        break;
      default:
        break;
    }
  }

  @Override
  public void showLoading() {
    showProgress();
  }

  @Override
  public void showNewsEvent(NewsEventResponse response) {

  }

  @Override
  public void showLoginResult(LoginResponse result) {
    hideProgress();
    // Only a successful logout clears the stored login flag and user, opens the login screen and
    // closes this one; an error response just hides the progress indicator.
    if (!result.getError()) {
      database.setLoggedIn(false);
      database.setUser(null);
      LoginActivity.start(this, 0);
      finish();
    }
  }

  @Override
  public void showError(Throwable throwable) {
    hideProgress();
    DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), this);
  }

  private void setNotificationsEnabled(boolean enabled) {
    // Applies the same state to switch indices 0 through 7, eight in all.
    for (int i = 0; i < 8; i++) {
      switchManager.setEnabled(i, enabled);
    }
  }

  @Override
  public void onDestroy() {
    // Clears the presenter's reference to this activity before it is destroyed.
    loginPresenter.setView(null);
    super.onDestroy();
  }
}
