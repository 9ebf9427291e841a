// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): ParsableByteArray, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class gk1 {
    public byte[] a;
    /** Position. */
    public int b;
    /** Limit. */
    public int c;
}
