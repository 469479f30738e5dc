/*
 * Adds a single Organization as data to the inherited error flag and message; its shape matches
 * OrganizationResponse.
 */
package com.taltarix.halal.client.entity.response.certified;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.certified.Organization;

public class OrganizationDetailResponse extends BaseResponse {
    private Organization data;

    public Organization getData() {
        return data;
    }
}
