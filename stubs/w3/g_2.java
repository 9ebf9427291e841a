// Stand-in for Play services' com.google.android.gms.common.internal.Objects under its R8 name.
// play-services-basement is served, but the residue reads R8-named fields and calls non-public
// constructors of its ConnectionResult, Status and Scope, so the Play services stand-ins in
// com/google/android/gms, parcel, wrapper, w3, client, r4, connection and app/api replace those
// artifacts together. It has only the members the residue code calls.
package w3;

public final class g_2 {
    private g_2() {
    }

    /** Objects.equal. */
    public static boolean a(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
