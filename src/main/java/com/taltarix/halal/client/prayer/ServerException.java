/*
 * A PrayerException subtype whose single constructor requires both message and cause.
 */
package com.taltarix.halal.client.prayer;

public class ServerException extends PrayerException {

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }

}
