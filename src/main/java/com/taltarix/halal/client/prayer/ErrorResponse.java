/*
 * Error body whose hasProviderName only tests provider against null.
 */
package com.taltarix.halal.client.prayer;

class ErrorResponse {

    String message;

    String provider;

    int status_code;

    boolean hasProviderName() {
        return provider != null;
    }
}
