// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (SeekMap.SeekPoints), which
// the registry does not serve; app.ads.SeekTable names it. It has only the members that code calls.
package app.ads;

public class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
