// Stand-in for an internal of protobuf-lite as shaded inside Google Mobile Ads (ByteString), which
// the registry does not serve; app.ads.XChaCha20KeyManager names it. It has only the members that
// code calls.
package app.ads;

import java.util.Arrays;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    private final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyFrom(byte[] bytes, int offset, int size) {
        // An end past the array is padded with zeros here, where protobuf's ByteString throws
        // instead.
        return new ByteSequence(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
