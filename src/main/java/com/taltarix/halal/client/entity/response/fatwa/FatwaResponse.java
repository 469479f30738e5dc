/*
 * Adds a list of Fatwa entries as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.fatwa;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.fatwa.Fatwa;

import java.util.List;

public class FatwaResponse extends BaseResponse {
    private List<Fatwa> data;

    public List<Fatwa> getData() {
        return data;
    }
}
