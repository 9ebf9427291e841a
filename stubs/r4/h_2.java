// Stand-in for play-services-tasks' Task under its R8 name (getException h, isCanceled j,
// isSuccessful l). play-services-basement is served, but the residue reads R8-named fields and
// calls non-public constructors of its ConnectionResult, Status and Scope, so the Play services
// stand-ins in com/google/android/gms, parcel, wrapper, w3, client, r4, connection and app/api
// replace those artifacts together. It has only the members the residue code calls.
package r4;

public abstract class h_2<T> {
    /** getException. */
    public abstract Exception h();

    /** isCanceled. */
    public abstract boolean j();

    /** isSuccessful. */
    public abstract boolean l();
}
