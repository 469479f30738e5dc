/*
 * Adds a single Fatwa as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.fatwa;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.fatwa.Fatwa;

public class FatwaDetailResponse extends BaseResponse {
    private Fatwa data;

    public Fatwa getData() {
        return data;
    }
}
