// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): Format, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class p_2 {
    /** subsampleOffsetUs. */
    public final long o;
    public final String sampleMimeType;

    public p_2(mo2 builder) {
        this.o = builder.n;
        this.sampleMimeType = builder.j;
    }
}
