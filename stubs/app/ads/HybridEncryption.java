// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (EncryptThenAuthenticate),
// which the registry does not serve; app.ads.HybridKeyManager names it. It has only the members
// that code calls.
package app.ads;

public class HybridEncryption implements HybridPrimitive {
    public final KeyEncapsulation cipher;
    public final DataEncapsulation mac;

    public HybridEncryption(KeyEncapsulation cipher, DataEncapsulation mac) {
        this.cipher = cipher;
        this.mac = mac;
    }
}
