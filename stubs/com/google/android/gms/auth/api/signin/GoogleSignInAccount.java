// Stand-in for Play services' GoogleSignInAccount (play-services-base); built by GoogleSignIn from the result Intent.
package com.google.android.gms.auth.api.signin;

/**
 * Only email and names; Play services' account also has ID, tokens, photo URL.
 */
public class GoogleSignInAccount {

    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String email, String displayName, String givenName, String familyName) {
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
