/*
 * Adds one PremiseRate as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response;

import com.taltarix.halal.client.model.PremiseRate;

public class PremiseRateResponse extends BaseResponse {
    private PremiseRate data;

    public PremiseRate getData() {
        return data;
    }
}
