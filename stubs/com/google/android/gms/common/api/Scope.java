// Stand-in for play-services-base/basement (Google Play services) com.google.android.gms.common.api.Scope, which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.common.api;

public class Scope {
    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }
}
