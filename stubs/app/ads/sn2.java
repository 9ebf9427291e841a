// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): TrackOutput, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public interface sn2 {
    /** format. */
    void a(p_2 format);

    /** sampleData. */
    void b(gk1 data, int length);

    /** sampleMetadata. */
    void f(long timeUs, int flags, int size, int offset, Object cryptoData);
}
