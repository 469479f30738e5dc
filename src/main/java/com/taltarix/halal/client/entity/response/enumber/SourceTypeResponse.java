/*
 * Adds a list of Code entries as data to the inherited error flag and message; same shape as
 * HalalStatusResponse.
 */
package com.taltarix.halal.client.entity.response.enumber;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.enumber.Code;

import java.util.List;

public class SourceTypeResponse extends BaseResponse {
    private List<Code> data;

    public List<Code> getData() {
        return data;
    }
}
