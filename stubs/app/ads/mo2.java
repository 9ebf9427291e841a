// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): Format.Builder, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class mo2 {
    /** sampleMimeType. */
    public String j;
    /** subsampleOffsetUs. */
    public long n = Long.MAX_VALUE;

    public mo2() {
    }

    public mo2(p_2 format) {
        this.j = format.sampleMimeType;
        this.n = format.o;
    }
}
