/*
 * Directory entry with contact details, state, type and coordinates. Coordinates are stored as
 * text and turned into numbers only when read, and two flags report whether address and permohonan
 * are present.
 */
package com.taltarix.halal.client.model.directory;

/**
 * This Directory Payload
 */

public class Directory {

    private String address;

    private String fax;

    private String id;

    private String latitude;

    private String longitude;

    private String name;

    private String permohonan;

    private String phone;

    private String state;

    private Integer type;

    public String getAddress() {
        return address;
    }

    public String getFax() {
        return fax;
    }

    public String getId() {
        return id;
    }

    /**
     * Parses the stored text on each call, so "3.139" gives 3.139. Null gives 0.0, and text that
     * is not a number makes Double.valueOf throw NumberFormatException; getLongitude works the
     * same way.
     */
    public Double getLatitude() {
        return latitude == null ? 0.0d : Double.valueOf(latitude);
    }

    public Double getLongitude() {
        return longitude == null ? 0.0d : Double.valueOf(longitude);
    }

    public String getName() {
        return name;
    }

    public String getPermohonan() {
        return permohonan;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    /**
     * True for any non-null address, an empty string included.
     */
    public boolean isAddressVisible() {
        return getAddress() != null ? true : false;
    }

    public boolean isPermohonanVisible() {
        return getPermohonan() != null ? true : false;
    }
}
