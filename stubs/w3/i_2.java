// Stand-in for Play services' RootTelemetryConfigManager under its R8 name. play-services-basement
// is served, but the residue reads R8-named fields and calls non-public constructors of its
// ConnectionResult, Status and Scope, so the Play services stand-ins in com/google/android/gms,
// parcel, wrapper, w3, client, r4, connection and app/api replace those artifacts together. It has
// only the members the residue code calls.
package w3;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2();

    /** The root configuration; none here. */
    public RootTelemetryConfiguration a;

    /** getInstance. */
    public static i_2 a() {
        return INSTANCE;
    }
}
