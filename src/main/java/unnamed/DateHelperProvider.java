/*
 * Factory that builds a new DateHelper on every get(). It takes the Clock and PreferenceManager2
 * from its two providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateHelperProvider implements Factory<DateHelper> {
  private final Provider<Clock> clockProvider;
  private final Provider<PreferenceManager2> preferenceManagerProvider;

  public DateHelperProvider(Provider<Clock> clockProvider, Provider<PreferenceManager2> preferenceManagerProvider) {  
    this.clockProvider = clockProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Static path that needs no factory instance. It calls get() on both providers each time, so any
   * sharing of Clock or preferences comes from those providers.
   */
  public static DateHelper provideInstance(Provider<Clock> clockProvider, Provider<PreferenceManager2> preferenceManagerProvider) {
    return new DateHelper(clockProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Same as the constructor: the providers are stored, and nothing is resolved until get() is
   * called.
   */
  public static DateHelperProvider create(Provider<Clock> clockProvider, Provider<PreferenceManager2> preferenceManagerProvider) {  
    return new DateHelperProvider(clockProvider, preferenceManagerProvider);
  }

  public DateHelper getDateHelper() {
    return provideInstance(clockProvider, preferenceManagerProvider);
  }

  @Override
  public DateHelper get() {  
    return getDateHelper();
  }
}
