/*
 * Read-only holder for a list of News items plus page, total and records counts; with private
 * fields and no setters, only reflection can fill them.
 */
package com.taltarix.halal.client.model.news;

import java.util.List;

public class Page {

    private Integer page;
    private Integer total;
    private Integer records;
    private List<News> data;

    public List<News> getData() {
        return data;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }
}
