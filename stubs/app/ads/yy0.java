// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): Assertions, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public final class yy0 {
    private yy0() {
    }

    /** checkStateNotNull. */
    public static Object e(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
