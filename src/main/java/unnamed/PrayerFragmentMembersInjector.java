/*
 * Injection step for PrayerFragment: writes the given presenter straight into its presenter field.
 */
package unnamed;

public final class PrayerFragmentMembersInjector {
    public static void injectPresenter(PrayerFragment instance, PrayerFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
