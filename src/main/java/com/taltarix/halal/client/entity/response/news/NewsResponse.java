/*
 * Adds one news Page, distinct from the enumber Page, as data to the inherited error flag and
 * message.
 */
package com.taltarix.halal.client.entity.response.news;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.news.Page;

public class NewsResponse extends BaseResponse {
    private Page data;

    public Page getData() {
        return data;
    }
}
