/*
 * A PrayerException subtype with two constructors: one taking only a message, the other also
 * keeping a cause.
 */
package com.taltarix.halal.client.prayer;

public class UnsupportedCoordinatesException extends PrayerException {

    public UnsupportedCoordinatesException(String message) {
        super(message);
    }

    public UnsupportedCoordinatesException(String message, Throwable cause) {
        super(message, cause);
    }

}
