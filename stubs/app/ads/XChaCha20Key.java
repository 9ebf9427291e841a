// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (the XChaCha20Poly1305Key
// proto), which the registry does not serve; app.ads.XChaCha20KeyManager names it. It has only the
// members that code calls.
package app.ads;

public class XChaCha20Key implements ProtoMessage {
    public int version;
    public ByteSequence keyValue = ByteSequence.EMPTY;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new XChaCha20Key());
    }

    public static void resetVersion(XChaCha20Key key) {
        key.version = 0;
    }

    public static void setKeyValue(XChaCha20Key key, ByteSequence value) {
        key.keyValue = value;
    }

    public XChaCha20Key copy() {
        XChaCha20Key copy = new XChaCha20Key();
        copy.version = version;
        copy.keyValue = keyValue;
        return copy;
    }
}
