// Stand-in for play-services-base/basement (Google Play services) ConnectionTelemetryConfiguration (R8 field names), which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.common.internal;

public class ConnectionTelemetryConfiguration {
    /** Method invocation telemetry enabled. */
    public boolean c;
    /** Method timing telemetry enabled. */
    public boolean d;
    /** Allowed method keys. */
    public int[] e;
    /** Most method invocations logged. */
    public int f;
    /** Disallowed method keys. */
    public int[] g;
}
