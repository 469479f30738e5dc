/*
 * Holds a month of prayer times together with the place code, provider and place name they belong
 * to. PrayerCache rebuilds cached rows through the full constructor, which leaves provider_code
 * unset. Only provider has a setter. toString prints the identifying fields but neither the times
 * nor provider_code.
 */
package com.taltarix.halal.client.prayer;

import java.util.Date;
import java.util.List;

/**
 * One month of prayer times for one place. Keys as the prayer server sends them: month is 1..12,
 * times holds one list of 8 instants per day of the month (index = day - 1).
 */
public class PrayerData {

    private String code;
    private String provider;
    private String provider_code;
    private String place;
    private int year;
    private int month;
    /**
     * times.get(day - 1).get(i) is prayer i of that day; the fifth prayer on the 3rd is
     * times.get(2).get(4).
     */
    private List<List<Date>> times;

    public PrayerData() {
    }

    /**
     * provider_code is not a parameter, so objects built here return null from getProviderCode.
     */
    public PrayerData(String code, String provider, String place, int year, int month, List<List<Date>> times) {
        this.code = code;
        this.provider = provider;
        this.place = place;
        this.year = year;
        this.month = month;
        this.times = times;
    }

    public String getCode() {
        return code;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProviderCode() {
        return provider_code;
    }

    public String getLocation() {
        return place;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public List<List<Date>> getPrayerTimes() {
        return times;
    }

    @Override
    public String toString() {
        return "PrayerData{" +
                "code='" + code + '\'' +
                ", provider='" + provider + '\'' +
                ", place='" + place + '\'' +
                ", year=" + year +
                ", month=" + month +
                '}';
    }
}
