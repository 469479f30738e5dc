/*
 * Adds one enumber Page as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.enumber;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.enumber.Page;

public class SearchResponse extends BaseResponse {
    private Page data;

    public Page getData() {
        return data;
    }
}
