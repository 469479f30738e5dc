// Stand-in for Facebook SDK's AccessToken (facebook-core): made by LoginManager from the login result Intent,
// whose extras it keeps as the user's profile for GraphRequest.newMeRequest.
package com.facebook;

import android.os.Bundle;

public final class AccessToken {

    final String token;
    final String userId;
    final Bundle profile;

    public AccessToken(String token, String userId, Bundle profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }
}
