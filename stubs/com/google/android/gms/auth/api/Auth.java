// Stand-in for Play services' Auth (play-services-auth): the Google sign-in API. The sign-in Intent has the action
// "com.google.android.gms.auth.GOOGLE_SIGN_IN"; its result is read by GoogleSignIn.getSignedInAccountFromIntent.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }

        @Override
        public PendingResult<Status> revokeAccess(GoogleApiClient client) {
            if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
            // Nothing is revoked: a success Status comes back at once, where Play services revokes
            // the app's access.
            return new PendingResult<>(new Status(0));
        }
    };

    private Auth() {
    }
}
