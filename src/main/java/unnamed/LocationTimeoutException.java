/*
 * Signals a location request that timed out with no known location.
 */
package unnamed;

public class LocationTimeoutException extends RuntimeException {
	
	public LocationTimeoutException() {
	}
}
