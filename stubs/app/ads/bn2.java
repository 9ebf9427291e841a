// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): ExtractorOutput, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public interface bn2 {
    /** track(id, type). */
    sn2 h(int id, int type);
}
