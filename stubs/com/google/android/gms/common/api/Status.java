// Stand-in for Play services' com.google.android.gms.common.api.Status with the R8 field names and
// the constructor the residue uses. play-services-basement is served, but the residue reads
// R8-named fields and calls non-public constructors of its ConnectionResult, Status and Scope, so
// the Play services stand-ins in com/google/android/gms, parcel, wrapper, w3, client, r4,
// connection and app/api replace those artifacts together. It has only the members the residue code
// calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public class Status {
    public final int b;
    /** The status code. */
    public final int c;
    /** The status message. */
    public final String d;
    public final PendingIntent e;
    /** The connection result. */
    public final ConnectionResult f;

    public Status(int version, int code, String message, PendingIntent intent, ConnectionResult connectionResult) {
        this.b = version;
        this.c = code;
        this.d = message;
        this.e = intent;
        this.f = connectionResult;
    }
}
