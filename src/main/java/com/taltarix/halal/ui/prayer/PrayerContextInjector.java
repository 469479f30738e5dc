/*
 * Stores the given context loader directly in the provider's repository field.
 */
package com.taltarix.halal.ui.prayer;

public final class PrayerContextInjector {
  public static void injectContextLoader(PrayerProvider instance, PrayerContextLoader contextLoader) {
    instance.repository = contextLoader;
  }
}
