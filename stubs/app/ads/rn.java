// Stand-in for a Google Mobile Ads internal (R8 name): the flag reader (rn.d.c.a(flag), false for every boolean flag here), which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public final class rn {
    public static final rn d = new rn();
    public final Reader c = new Reader();

    private rn() {
    }

    public static final class Reader {
        public Object a(pq flag) {
            // Ignores the flag; the real reader returns its configured value.
            return Boolean.FALSE;
        }
    }
}
