/*
 * Adds one Setting as data to the error flag and message inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response;

import com.taltarix.halal.client.model.Setting;

public class SettingResponse extends BaseResponse {
    private Setting data;

    public Setting getData() {
        return data;
    }
}
