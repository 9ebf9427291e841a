package app.ads;

/**
 * Seek map backed by two parallel arrays: timesUs[i] is the time for the byte position at
 * positions[i]. The arrays are used as passed in, and the duration and end position are fixed when
 * the object is built.
 */
public final class SeekTable implements TimeSeeker {

    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long fileSize;

    public SeekTable(long[] timesUs, long[] positions, long durationUs, long fileSize) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.fileSize = fileSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // For a target that falls between two entries, the point found here is paired with the
        // next entry so the caller gets points on both sides. With times 0, 1000 and 2000, target
        // 1500 and index 1, the result is (1000, 2000). When the entry time is at or past the
        // target, or it is the last entry, both points are the same.
        int index = SearchUtil.binarySearchFloor(this.timesUs, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.positions[index]);
        if (this.timesUs[index] >= timeUs || index == this.timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(this.timesUs[index + 1], this.positions[index + 1]);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public final long getDataEndPosition() {
        return fileSize;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getTimeUs(long position) {
        // Runs the same search over positions and returns the time stored at that index.
        return timesUs[SearchUtil.binarySearchFloor(positions, position, true)];
    }
}
