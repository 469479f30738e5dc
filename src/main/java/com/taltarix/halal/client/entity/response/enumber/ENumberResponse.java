/*
 * Adds a list of ENumber entries as data to the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response.enumber;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.enumber.ENumber;

import java.util.List;

public class ENumberResponse extends BaseResponse {
    private List<ENumber> data;

    public List<ENumber> getData() {
        return data;
    }
}
