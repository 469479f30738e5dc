/*
 * Holds a place record with address, name, state, two ratings, a distance, and coordinates kept as
 * strings. The distance, latitude and longitude getters turn a missing value into 0, and the
 * coordinate getters parse their strings into Double.
 */
package com.taltarix.halal.client.model;

public class Premise {
    private String address;
    private Double DISTANCE;
    private Integer id;
    private String latitude;
    private String longitude;
    private String name;
    private Integer rating_clean;
    private Integer rating_facility;
    private String state;

    public String getAddress() {
        return this.address;
    }

    public Double getDistance() {
        // The int literal 0 widens to 0.0 in the conditional, so a null distance yields 0.0.
        return this.DISTANCE != null ? this.DISTANCE : 0;
    }

    public Integer getId() {
        return this.id;
    }

    public Double getLatitude() {
        // A null string yields 0.0, and a string such as "3.15" parses to 3.15; a non-numeric
        // string makes Double.parseDouble throw NumberFormatException.
        return Double.valueOf(this.latitude != null ? Double.parseDouble(this.latitude) : 0);
    }

    public Double getLongitude() {
        return Double.valueOf(this.longitude != null ? Double.parseDouble(this.longitude) : 0);
    }

    public String getName() {
        return this.name;
    }

    public Integer getRatingClean() {
        return this.rating_clean;
    }

    public Integer getRatingFacility() {
        return this.rating_facility;
    }

    public String getState() {
        return this.state;
    }

    /**
     * This Builder has no setters, so build returns an instance whose fields are all null.
     */
    public static class Builder {
        private Premise cache;

        public Builder() {
            this.cache = new Premise();
        }

        public Premise build() {
            return this.cache;
        }
    }
}
