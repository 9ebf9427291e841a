// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (FlacSeekTableSeekMap), which
// the registry does not serve; app.ads.StreamSeeker names it. It has only the members that code
// calls.
package app.ads;

public class StreamSeekMap implements SeekMap {
    public final StreamInfo info;
    public final long firstFrameOffset;

    public StreamSeekMap(StreamInfo info, long firstFrameOffset) {
        this.info = info;
        this.firstFrameOffset = firstFrameOffset;
    }
}
