// Stand-in for play-services-base's GoogleApiManager (com.google.android.gms.common.api.internal).
// play-services-basement is served, but the residue reads R8-named fields and calls non-public
// constructors of its ConnectionResult, Status and Scope, so the Play services stand-ins in
// com/google/android/gms, parcel, wrapper, w3, client, r4, connection and app/api replace those
// artifacts together. It has only the members the residue code calls.
package app.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionManager {
    public final Map<ApiKey<?>, ClientConnection<?>> connections = new ConcurrentHashMap<>();
    /**
     * GoogleApiManager uses its own background handler thread, not the main looper.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean shouldReport() {
        return false;
    }
}
