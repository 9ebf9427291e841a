/*
 * Key manager for XChaCha20 keys. createKey ignores the format's contents and builds a key with
 * its version reset and a fresh 32-byte random value. parseKeyFormat reads a format from bytes
 * with no extensions. keyFormats offers two named templates that both use the default format.
 */
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20KeyManager extends KeyFormatFactory {

    public XChaCha20KeyManager() {
        super(XChaCha20KeyFormat.class);
    }

    @Override
    public final Object createKey(ProtoMessage keyFormat) {
        XChaCha20KeyFormat key = (XChaCha20KeyFormat) keyFormat;
        MessageBuilder keyBuilder = XChaCha20Key.newBuilder();
        // Before each change to the builder, a builder already marked built is copied and
        // reopened, so the change does not reach the earlier built instance.
        if (keyBuilder.built) {
            keyBuilder.copyOnWrite();
            keyBuilder.built = false;
        }
        XChaCha20Key.resetVersion((XChaCha20Key) keyBuilder.instance);
        // Each call draws 32 new random bytes, so two keys from the same format do not share a key
        // value.
        byte[] randomBytes = RandomBytes.generate(32);
        ByteSequence randomBytesWrap = ByteSequence.copyFrom(randomBytes, 0, randomBytes.length);
        if (keyBuilder.built) {
            keyBuilder.copyOnWrite();
            keyBuilder.built = false;
        }
        XChaCha20Key.setKeyValue((XChaCha20Key) keyBuilder.instance, randomBytesWrap);
        return (XChaCha20Key) keyBuilder.build();
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteSequence byteString) {
        return XChaCha20KeyFormat.parseFrom(byteString, ExtensionLookup.getEmpty());
    }

    @Override
    public final Map<String, KeyFormatEntry<XChaCha20KeyFormat>> keyFormats() {
        HashMap<String, KeyFormatEntry<XChaCha20KeyFormat>> keyTemplateMap = new HashMap<>();
        // Both names use the default format instance and differ only in the number passed to
        // KeyFormatEntry, 1 or 3. The map is returned unmodifiable, so callers cannot add to it.
        keyTemplateMap.put("XCHACHA20_POLY1305", new KeyFormatEntry<>(XChaCha20KeyFormat.getDefaultInstance(), 1));
        keyTemplateMap.put("XCHACHA20_POLY1305_RAW", new KeyFormatEntry<>(XChaCha20KeyFormat.getDefaultInstance(), 3));
        return Collections.unmodifiableMap(keyTemplateMap);
    }

    @Override
    public final void validateKeyFormat(ProtoMessage keyFormat) {
        // The only check is the cast, which throws ClassCastException for any other message type.
        XChaCha20KeyFormat key = (XChaCha20KeyFormat) keyFormat;
    }
}
