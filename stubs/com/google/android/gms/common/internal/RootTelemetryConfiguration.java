// Stand-in for play-services-base/basement (Google Play services) RootTelemetryConfiguration (R8 field names), which the registry here does not serve; it has only the members the
// residue code calls.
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
