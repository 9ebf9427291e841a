// Stand-in for play-services-base/basement (Google Play services) RootTelemetryConfigManager (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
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
