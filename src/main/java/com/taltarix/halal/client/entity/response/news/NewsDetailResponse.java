/*
 * Adds a single News item as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.news;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.news.News;

public class NewsDetailResponse extends BaseResponse {
    private News data;

    public News getData() {
        return data;
    }
}
