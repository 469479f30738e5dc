package unnamed;

/**
 * Analytics hook held by every screen; collection is switched off at start-up.
 */
public interface AnalyticsTracker {
}
