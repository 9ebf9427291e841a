// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (the AesCtrHmacAeadKey proto:
// a cipher key and a MAC key), which the registry does not serve; app.ads.HybridKeyManager names
// it. It has only the members that code calls.
package app.ads;

public class HybridKey {
    public final Part kemKey;
    public final Part demKey;

    public HybridKey(Part kemKey, Part demKey) {
        this.kemKey = kemKey;
        this.demKey = demKey;
    }

    public Part getKemKey() {
        return kemKey;
    }

    public Part getDemKey() {
        return demKey;
    }

    // One part of the key: its bytes.
    public static class Part {
        public final byte[] keyValue;

        public Part(byte[] keyValue) {
            this.keyValue = keyValue;
        }

        public byte[] getKeyValue() {
            return keyValue;
        }
    }
}
