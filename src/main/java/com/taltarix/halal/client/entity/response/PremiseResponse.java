/*
 * Adds a list of Premise entries as data to the inherited error flag and message.
 */
package com.taltarix.halal.client.entity.response;

import com.taltarix.halal.client.model.Premise;

import java.util.List;

public class PremiseResponse extends BaseResponse {
    private List<Premise> data;

    public List<Premise> getData() {
        return data;
    }
}
