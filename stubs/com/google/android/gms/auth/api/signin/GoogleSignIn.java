// Stand-in for Play services' GoogleSignIn (play-services-auth). The sign-in result Intent carries the account as
// String extras "email" (required), "displayName", "givenName" and "familyName"; a result without "email" (or no
// Intent) is a cancelled sign-in: ApiException with status 12501 (GoogleSignInStatusCodes.SIGN_IN_CANCELLED).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null)
            return Tasks.forException(new ApiException(new Status(12501)));
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra("email"), data.getStringExtra("displayName"),
                data.getStringExtra("givenName"), data.getStringExtra("familyName")));
    }
}
