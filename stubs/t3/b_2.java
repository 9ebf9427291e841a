// Stand-in for play-services-base/basement (Google Play services) com.google.android.gms.common.api.ApiException (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package t3;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    /** The status. */
    public final Status b;

    public b_2(Status status) {
        this.b = status;
    }
}
