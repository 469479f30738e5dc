/*
 * Injection helper that stores the given object in an AppService's locationTracker field.
 */
package com.taltarix.halal.service;

public final class AppServiceInjector {
  public static void injectService(AppService target, Object object) {
    target.locationTracker = (LocationTracker) object;
  }
}
