/*
 * Adds a single Country as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.certified;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.certified.Country;

public class CountryDetailResponse extends BaseResponse {
    private Country data;

    public Country getData() {
        return data;
    }
}
