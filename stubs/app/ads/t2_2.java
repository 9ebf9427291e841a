// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): TsPayloadReader.TrackIdGenerator, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class t2_2 {
    private int trackId;

    /** generateNewId. */
    public void c() {
        trackId++;
    }

    /** getTrackId. */
    public int a() {
        // ExoPlayer throws here until generateNewId runs; this stub returns zero.
        return trackId;
    }
}
