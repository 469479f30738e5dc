// Stand-in for Play services' GoogleSignInOptions (play-services-base): what the sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions implements Api.ApiOptions.HasOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new HashSet<>(), false, true);

    private final Set<Scope> scopes;
    private final boolean email;
    private final boolean profile;

    private GoogleSignInOptions(Set<Scope> scopes, boolean email, boolean profile) {
        this.scopes = scopes;
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {

        private final Set<Scope> scopes;
        private boolean email;
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            scopes = new HashSet<>(options.scopes);
            email = options.email;
            profile = options.profile;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, email, profile);
        }
    }
}
