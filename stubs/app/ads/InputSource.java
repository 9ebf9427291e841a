// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (ExtractorInput), which the
// registry does not serve; app.ads.StreamSeeker names it. It has only the members that code calls.
package app.ads;

public interface InputSource {
}
