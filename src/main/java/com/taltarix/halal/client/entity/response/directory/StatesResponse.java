/*
 * Adds a list of State entries as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.directory;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.directory.State;

import java.util.List;

public class StatesResponse extends BaseResponse {
    private List<State> data;

    public List<State> getData() {
        return data;
    }
}
