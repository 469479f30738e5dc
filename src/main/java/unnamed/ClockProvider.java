/*
 * Factory that hands out a new Clock on every get(). The factory itself is one shared instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class ClockProvider implements Factory<Clock> {
  /**
   * Has no state, so a single instance serves all callers.
   */
  private static final ClockProvider INSTANCE = new ClockProvider();

  public static Clock newClock() {
    return new Clock();
  }

  public static ClockProvider getInstance() {
    return INSTANCE;
  }

  public Clock provideClock() {
    return newClock();
  }

  @Override
  public Clock get() {
    // Nothing is cached here: two get() calls return two separate Clock objects.
    return provideClock();
  }
}
