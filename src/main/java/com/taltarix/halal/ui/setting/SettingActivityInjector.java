/*
 * Assigns the injected SessionManager and LoginPresenter to a SettingActivity's fields, which
 * therefore cannot be private; each method sets exactly one field.
 */
package com.taltarix.halal.ui.setting;

import com.taltarix.halal.ui.login.LoginPresenter;

import unnamed.SessionManager;

public final class SettingActivityInjector {

  public static void injectSwitchManager(SettingActivity instance, SessionManager switchManager) {
    instance.switchManager = switchManager;
  }

  public static void injectLoginPresenter(SettingActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
