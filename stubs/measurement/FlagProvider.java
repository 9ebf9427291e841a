// Stand-in for a play-services-measurement flag provider, which the registry here does not serve; it has only the members the
// residue code calls.
package measurement;

public final class FlagProvider {
    public static final FlagProvider INSTANCE = new FlagProvider();

    private FlagProvider() {
    }

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public long versionCode() {
            return 0L;
        }
    }
}
