/*
 * Adds one FatwaPage as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.fatwa;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.fatwa.FatwaPage;

public class FatwasResponse extends BaseResponse {
    private FatwaPage data;

    public FatwaPage getData() {
        return data;
    }
}
