/*
 * Adds login and quit flags and a list of reference strings to the error flag and message
 * inherited from BaseResponse.
 */
package com.taltarix.halal.client.entity.response;

import java.util.List;

public class ErrorResponse extends BaseResponse {
    private boolean should_login;
    private boolean should_quit;
    private List<String> reference;

    public List<String> getReference(){
        return reference;
    }

    public boolean isShouldLogin() {
        return should_login;
    }

    public boolean isShouldQuit() {
        return should_quit;
    }
}
