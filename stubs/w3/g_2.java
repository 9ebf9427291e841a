// Stand-in for play-services-base/basement (Google Play services) com.google.android.gms.common.internal.Objects (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package w3;

public final class g_2 {
    private g_2() {
    }

    /** Objects.equal. */
    public static boolean a(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
