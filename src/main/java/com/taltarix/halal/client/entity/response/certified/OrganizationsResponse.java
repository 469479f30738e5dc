/*
 * Adds a list of Organization entries as data to the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response.certified;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.certified.Organization;

import java.util.List;

public class OrganizationsResponse extends BaseResponse {
    private List<Organization> data;

    public List<Organization> getData() {
        return data;
    }
}
