/*
 * Adds one Auth object as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.auth;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.auth.Auth;

public class AuthResponse extends BaseResponse {

    private Auth data;

    public Auth getData() {
        return data;
    }
}
