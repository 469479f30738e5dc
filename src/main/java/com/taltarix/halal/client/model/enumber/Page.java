/*
 * One page of ENumber results; current_page is an int, so it reads 0 when absent.
 */
package com.taltarix.halal.client.model.enumber;

import java.util.List;

public class Page {
    private int current_page;
    private List<ENumber> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<ENumber> getData() {
        return data;
    }
}
