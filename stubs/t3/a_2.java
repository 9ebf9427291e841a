// Stand-in for play-services-base/basement (Google Play services) com.google.android.gms.common.api.Api (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package t3;

public final class a_2<O extends a_2.c_2> {
    /** Api.ApiOptions. */
    public interface c_2 {
    }

    /** Api.Client. */
    public interface e_2 {
    }
}
