// Stand-in for play-services-base/basement (Google Play services) GoogleApiClient's callback interfaces, which the registry here does not serve; it has only the members the
// residue code calls.
package app.playservices.api;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionFailureListener;

public abstract class ApiClient {
    public interface Callbacks extends ConnectionCallbacks {
    }

    public interface FailureListener extends ConnectionFailureListener {
    }
}
