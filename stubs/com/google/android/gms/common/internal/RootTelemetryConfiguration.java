// Stand-in for Play services' RootTelemetryConfiguration with the R8 field names the residue reads.
// play-services-basement is served, but the residue reads R8-named fields and calls non-public
// constructors of its ConnectionResult, Status and Scope, so the Play services stand-ins in
// com/google/android/gms, parcel, wrapper, w3, client, r4, connection and app/api replace those
// artifacts together. It has only the members the residue code calls.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    /** Version. */
    public int b;
    /** Method invocation telemetry enabled. */
    public boolean c;
    /** Method timing telemetry enabled. */
    public boolean d;
    /** Batch period in milliseconds. */
    public int e;
    /** Most method invocations in a batch. */
    public int f;
}
