// Stand-in for Play services' Api (play-services-base): the key a GoogleApiClient.Builder adds an API by.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
        interface NoOptions extends ApiOptions {
        }

        interface HasOptions extends ApiOptions {
        }
    }
}
