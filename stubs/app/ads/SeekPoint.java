// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (extractor SeekPoint), which
// the registry does not serve; app.ads.SeekTable names it. It has only the members that code calls.
package app.ads;

public class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
