// Stand-in for play-services-base internals (com.google.android.gms.common.api.internal) GoogleApiManager, which the registry here does not serve; it has only the members the
// residue code calls.
package app.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionManager {
    public final Map<ApiKey<?>, ClientConnection<?>> connections = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean shouldReport() {
        return false;
    }
}
