// Stand-in for kotlin-stdlib's PlatformImplementationsKt.IMPLEMENTATIONS, which the registry here does not serve; it has only the members the
// residue code calls.
package ga;

public final class Platforms {
    public static final Platforms implementation = new Platforms();

    private Platforms() {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
