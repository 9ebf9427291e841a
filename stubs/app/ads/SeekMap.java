// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (extractor SeekMap), which the
// registry does not serve; app.ads.StreamSeeker and SeekTable name it.
package app.ads;

public interface SeekMap {
}
