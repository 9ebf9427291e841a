/*
 * Seeker that reports a pending seek once through read, using seek positions looked up in a
 * SeekTableHolder. createSeekMap can only succeed once dataSize has been set to something other
 * than -1.
 */
package app.ads;

public final class StreamSeeker implements InputSeeker {

    public final SeekTableHolder seekMap;

    public final StreamInfo input;

    /**
     * -1 means unknown, and createSeekMap checks against that value.
     */
    public long dataSize;

    // Target of a pending seek, or -1 when none is pending.
    public long pendingPosition;

    public StreamSeeker(StreamInfo input, SeekTableHolder seekMap) {
        this.input = input;
        this.seekMap = seekMap;
        dataSize = -1L;
        pendingPosition = -1L;
    }

    @Override
    public final long read(InputSource input) {
        // A pending position p is returned as -(p + 2) and then cleared, so it is reported exactly
        // once. For example, 0 gives -2 and 100 gives -102. With nothing pending, read returns -1.
        long pending = pendingPosition;
        if (pending >= 0) {
            pendingPosition = -1L;
            return -(pending + 2);
        }
        return -1L;
    }

    @Override
    public final void startSeek(long position) {
        // The stored target is an entry from points chosen by the search, not the requested
        // position itself.
        pendingPosition = seekMap.points[SearchUtil.binarySearchFloor(seekMap.points, position, true)];
    }

    @Override
    public final SeekMap createSeekMap() {
        StateChecks.check(dataSize != -1);
        return new StreamSeekMap(input, dataSize);
    }
}
