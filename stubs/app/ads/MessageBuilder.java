// Stand-in for an internal of protobuf-lite as shaded inside Google Mobile Ads
// (GeneratedMessageLite.Builder), which the registry does not serve; app.ads.XChaCha20KeyManager
// names it. It has only the members that code calls.
package app.ads;

// The message being built is instance; once built, a change first copies it (copyOnWrite).
public class MessageBuilder {
    public boolean built;
    public Object instance;

    public MessageBuilder(XChaCha20Key instance) {
        this.instance = instance;
    }

    /**
     * Copies on every call, where protobuf's builder copies only after build.
     */
    public void copyOnWrite() {
        instance = ((XChaCha20Key) instance).copy();
    }

    public Object build() {
        built = true;
        return instance;
    }
}
