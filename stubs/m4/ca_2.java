// Stand-in for a play-services-measurement internal (R8 name): a flag holder, which the registry here does not serve; it has only the members the
// residue code calls.
package m4;

public final class ca_2 {
    public static final ca_2 c = new ca_2();

    private ca_2() {
    }

    public Flags zza() {
        return new Flags();
    }

    public static final class Flags {
        public Object zza() {
            return 0L;
        }

        public Object a() {
            return 0L;
        }
    }
}
