// Stand-in for play-services-base/basement (Google Play services) com.google.android.gms.common.api.Status (R8 field names), which the registry here does not serve; it has only the members the
// residue code calls.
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
