// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): TimestampAdjuster, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class ro1 {
    /** Timestamp offset in microseconds. */
    public long b;
    /** Last unadjusted timestamp in microseconds. */
    public long c = -9223372036854775807L;

    /** getFirstSampleTimestampUs. */
    public synchronized long c() {
        // Fixed here; ExoPlayer returns the timestamp given at construction or reset.
        return -9223372036854775807L;
    }

    /** getTimestampOffsetUs. */
    public synchronized long d() {
        return b;
    }
}
