// Stand-in for an internal of Tink as shaded inside Google Mobile Ads
// (KeyTypeManager.KeyFactory.KeyFormat; outputPrefix 1 = TINK, 3 = RAW), which the registry does
// not serve; app.ads.XChaCha20KeyManager names it. It has only the members that code calls.
package app.ads;

public class KeyFormatEntry<F> {
    public final F format;
    public final int outputPrefix;

    public KeyFormatEntry(F format, int outputPrefix) {
        this.format = format;
        this.outputPrefix = outputPrefix;
    }
}
