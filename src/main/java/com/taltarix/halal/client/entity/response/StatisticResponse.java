/*
 * Adds a list of Statistic entries as data to the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response;

import com.taltarix.halal.client.model.Statistic;

import java.util.List;

public class StatisticResponse extends BaseResponse {

    private List<Statistic> data;

    public List<Statistic> getData() {
        return data;
    }
}
