// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (Mp3Extractor.Seeker), which
// the registry does not serve; app.ads.SeekTable names it. It has only the members that code calls.
package app.ads;

public interface TimeSeeker extends SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    long getTimeUs(long position);

    long getDataEndPosition();
}
