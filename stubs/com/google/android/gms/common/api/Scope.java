// Stand-in for Play services' Scope (play-services-basement): an OAuth 2.0 scope URI.
package com.google.android.gms.common.api;

public final class Scope {

    public Scope(String scopeUri) {
    }
}
