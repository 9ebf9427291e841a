// Stand-in for Play services' BaseGmsClient callback interfaces. play-services-basement is served,
// but the residue reads R8-named fields and calls non-public constructors of its ConnectionResult,
// Status and Scope, so the Play services stand-ins in com/google/android/gms, parcel, wrapper, w3,
// client, r4, connection and app/api replace those artifacts together. It has only the members the
// residue code calls.
package client;

public abstract class BaseClient {
    /** ConnectionProgressReportCallbacks. */
    public interface ConnectCallback {
    }

    /** SignOutCallbacks. */
    public interface Listener {
    }
}
