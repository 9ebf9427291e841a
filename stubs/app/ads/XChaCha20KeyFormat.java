// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (the
// XChaCha20Poly1305KeyFormat proto, which has no fields), which the registry does not serve;
// app.ads.XChaCha20KeyManager names it. It has only the members that code calls.
package app.ads;

public class XChaCha20KeyFormat implements ProtoMessage {
    private static final XChaCha20KeyFormat DEFAULT = new XChaCha20KeyFormat();

    public static XChaCha20KeyFormat getDefaultInstance() {
        return DEFAULT;
    }

    public static XChaCha20KeyFormat parseFrom(ByteSequence bytes, ExtensionLookup extensions) {
        // Ignores the bytes, where protobuf parses them and rejects malformed input.
        return DEFAULT;
    }
}
