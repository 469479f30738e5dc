/*
 * A PrayerData subtype whose constructor sets only the provider name, through the inherited
 * setter.
 */
package com.taltarix.halal.client.prayer;

public class EmptyPrayerData extends PrayerData {

    public EmptyPrayerData(String provider) {
        setProvider(provider);
    }

}
