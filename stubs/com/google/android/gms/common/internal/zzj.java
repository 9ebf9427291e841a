// Stand-in for play-services-base/basement (Google Play services) the connection info zzj, which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.common.internal;

public class zzj {
    /** The connection's telemetry configuration. */
    public ConnectionTelemetryConfiguration e;
}
