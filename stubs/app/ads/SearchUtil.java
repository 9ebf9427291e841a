// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (Util.binarySearchFloor),
// which the registry does not serve; app.ads.SeekTable and StreamSeeker name it. It has only the
// members that code calls.
package app.ads;

import java.util.Arrays;

public final class SearchUtil {
    private SearchUtil() {
    }

    /**
     * The index of the largest element below value (or equal to it, the first of equal ones,
     * when inclusive); 0 when there is none.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        // Always clamps to 0, like ExoPlayer's with stayInBounds true; without that flag, -1 can
        // be returned.
        return Math.max(0, index);
    }
}
