package com.taltarix.halal.client.prayer;

/**
 * Unchecked, so it can leave PrayerContextImpl and Rx callbacks without a throws clause.
 */
public class PrayerException extends RuntimeException {

    private String providerName;

    public PrayerException(String message) {
        super(message);
    }

    public PrayerException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
