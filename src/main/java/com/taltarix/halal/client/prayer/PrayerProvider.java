/*
 * Pairs a provider name with its PrayerCode list, as returned by getSupportedCodes.
 */
package com.taltarix.halal.client.prayer;

import java.util.List;

class PrayerProvider {

    String provider;
    List<PrayerCode> codes;

}
