/*
 * Holds the error flag and message shared by every response type that extends this class.
 */
package com.taltarix.halal.client.entity.response;

public class BaseResponse {
    protected boolean error;
    protected String message;

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
