/*
 * Adds one User as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response.auth;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.auth.User;

public class LoginResponse extends BaseResponse {
    private User data;

    public User getData() {
        return data;
    }
}
