/*
 * A PrayerException subtype, built from a message alone or from a message plus the cause behind
 * it.
 */
package com.taltarix.halal.client.prayer;

public class UnknownPlaceCodeException extends PrayerException {

    public UnknownPlaceCodeException(String message) {
        super(message);
    }

    public UnknownPlaceCodeException(String message, Throwable cause) {
        super(message, cause);
    }

}
