// Stand-in for Play services' BaseGmsClient under its R8 name. play-services-basement is served,
// but the residue reads R8-named fields and calls non-public constructors of its ConnectionResult,
// Status and Scope, so the Play services stand-ins in com/google/android/gms, parcel, wrapper, w3,
// client, r4, connection and app/api replace those artifacts together. It has only the members the
// residue code calls.
package w3;

import app.playservices.api.Api;

import com.google.android.gms.common.internal.zzj;

public abstract class a_2<T> implements Api.Client {
    /** The service id. */
    public int q;
    /** The connection info. */
    public zzj v;

    /** isConnecting. */
    public boolean i() {
        // Always false here; BaseGmsClient reports its actual connecting state.
        return false;
    }
}
