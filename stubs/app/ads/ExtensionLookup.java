// Stand-in for an internal of protobuf-lite as shaded inside Google Mobile Ads
// (ExtensionRegistryLite), which the registry does not serve; app.ads.XChaCha20KeyManager names it.
// It has only the members that code calls.
package app.ads;

public final class ExtensionLookup {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    private ExtensionLookup() {
    }

    public static ExtensionLookup getEmpty() {
        return EMPTY;
    }
}
