// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs
// (FlacStreamMetadata.SeekTable), which the registry does not serve; app.ads.StreamSeeker names it.
// It has only the members that code calls.
package app.ads;

public class SeekTableHolder {
    // The seek points' sample numbers.
    public final long[] points;

    public SeekTableHolder(long[] points) {
        this.points = points;
    }
}
