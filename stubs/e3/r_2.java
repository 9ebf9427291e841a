// Stand-in for a Google Mobile Ads internal (R8 name): the exception reporter (e3.r_2.B.g.g(exception, where)), which the registry here does not serve; it has only the members the
// residue code calls.
package e3;

public final class r_2 {
    public static final r_2 B = new r_2();
    public final Reporter g = new Reporter();

    private r_2() {
    }

    public static final class Reporter {
        public void g(Throwable exception, String where) {
        }
    }
}
