/*
 * A PrayerException subtype that accepts a message alone, or a message together with the
 * underlying cause.
 */
package com.taltarix.halal.client.prayer;

public class PrayerProviderException extends PrayerException {

    public PrayerProviderException(String message) {
        super(message);
    }

    public PrayerProviderException(String message, Throwable cause) {
        super(message, cause);
    }

}
