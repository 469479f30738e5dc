/*
 * Holds a title, a year and a path, all strings, exposed through getters only.
 */
package com.taltarix.halal.client.model;

public class Statistic {
    private String path;
    private String title;
    private String year;

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }
}
