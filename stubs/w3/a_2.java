// Stand-in for play-services-base/basement (Google Play services) BaseGmsClient (R8 name), which the registry here does not serve; it has only the members the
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
        return false;
    }
}
