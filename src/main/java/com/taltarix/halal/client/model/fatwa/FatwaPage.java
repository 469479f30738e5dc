/*
 * One page of Fatwa results with page, records and total counts. Each count is an Integer that is
 * null when absent and is never checked against the size of data.
 */
package com.taltarix.halal.client.model.fatwa;

import java.util.List;

/**
 * The Fatwa Page.
 */

public class FatwaPage {

    private List<Fatwa> data;

    private Integer page;

    private Integer records;

    private Integer total;

    public FatwaPage() {
    }

    public List<Fatwa> getData() {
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
