/*
 * Adds a list of Country entries as data to the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response.certified;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.certified.Country;

import java.util.List;

public class CountriesResponse extends BaseResponse {
    private List<Country> data;

    public List<Country> getData() {
        return data;
    }
}
