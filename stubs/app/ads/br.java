// Stand-in for a Google Mobile Ads internal (R8 name): the flag constants, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public final class br {
    public static final pq F6 = new pq();

    private br() {
    }
}
