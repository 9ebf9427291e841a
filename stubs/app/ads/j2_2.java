// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): SectionPayloadReader, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public interface j2_2 {
    /** init. */
    void a(ro1 timestampAdjuster, bn2 output, t2_2 idGenerator);

    /** consume. */
    void b(gk1 data);
}
