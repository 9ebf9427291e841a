// Stand-in for Play services' com.google.android.gms.common.api.Scope with the constructor
// app.playservices.api.ScopeCreator calls. play-services-basement is served, but the residue reads
// R8-named fields and calls non-public constructors of its ConnectionResult, Status and Scope, so
// the Play services stand-ins in com/google/android/gms, parcel, wrapper, w3, client, r4,
// connection and app/api replace those artifacts together. It has only the members the residue code
// calls.
package com.google.android.gms.common.api;

/**
 * Has no equals or hashCode, unlike Play services' Scope, which compares scope URIs.
 */
public class Scope {
    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }
}
