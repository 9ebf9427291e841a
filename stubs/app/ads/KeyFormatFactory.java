// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (KeyTypeManager.KeyFactory),
// which the registry does not serve; app.ads.XChaCha20KeyManager names it. It has only the members
// that code calls.
package app.ads;

import java.util.Map;

public abstract class KeyFormatFactory {
    public final Class<?> keyFormatClass;

    public KeyFormatFactory(Class<?> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract Object createKey(ProtoMessage keyFormat);

    public abstract ProtoMessage parseKeyFormat(ByteSequence bytes);

    public abstract Map<String, ? extends KeyFormatEntry<?>> keyFormats();

    public abstract void validateKeyFormat(ProtoMessage keyFormat);
}
