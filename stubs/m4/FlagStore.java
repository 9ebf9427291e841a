// Stand-in for play-services-measurement's flag store, which the registry here does not serve; it has only the members the
// residue code calls.
package m4;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    private FlagStore() {
    }

    public Values get() {
        return new Values();
    }

    public static final class Values {
        public long getLong() {
            return 0L;
        }
    }
}
