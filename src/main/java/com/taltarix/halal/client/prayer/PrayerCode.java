/*
 * Describes one supported place through its code, city, state, country and provider. The fields
 * are package-private, so classes in this package can fill them directly. The nested Builder lets
 * outside code set only city and code.
 */
package com.taltarix.halal.client.prayer;

public class PrayerCode {

    String code;
    String city;
    String state;
    String country;
    String provider;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getProvider() {
        return provider;
    }

    public String getState() {
        return state;
    }

    @Override
    public String toString() {
        return "PrayerCode{" +
                "code='" + code + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", provider='" + provider + '\'' +
                '}';
    }

    /**
     * Mutates the single PrayerCode made in its constructor. build returns that same instance, so
     * later setter calls still change the built object, and repeated builds share it.
     */
    public static class Builder {

        private final PrayerCode data;

        public Builder() {
            this.data = new PrayerCode();
        }

        public PrayerCode build() {
            return data;
        }

        public Builder setCity(String city) {
            data.city = city;
            return this;
        }

        public Builder setCode(String code) {
            data.code = code;
            return this;
        }

    }

}
