/*
 * Adds a list of Company entries as data to the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response.directory;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.directory.Company;

import java.util.List;

public class CompaniesResponse extends BaseResponse {
    private List<Company> data;

    public List<Company> getData() {
        return data;
    }
}
