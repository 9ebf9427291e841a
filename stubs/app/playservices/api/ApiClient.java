// Stand-in for Play services' GoogleApiClient callback interfaces. play-services-basement is
// served, but the residue reads R8-named fields and calls non-public constructors of its
// ConnectionResult, Status and Scope, so the Play services stand-ins in com/google/android/gms,
// parcel, wrapper, w3, client, r4, connection and app/api replace those artifacts together. It has
// only the members the residue code calls.
package app.playservices.api;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionFailureListener;

public abstract class ApiClient {
    public interface Callbacks extends ConnectionCallbacks {
    }

    public interface FailureListener extends ConnectionFailureListener {
    }
}
