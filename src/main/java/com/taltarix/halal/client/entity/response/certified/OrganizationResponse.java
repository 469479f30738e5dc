/*
 * Adds a single Organization as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.certified;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.certified.Organization;

public class OrganizationResponse extends BaseResponse {
    private Organization data;

    public Organization getData() {
        return data;
    }
}
