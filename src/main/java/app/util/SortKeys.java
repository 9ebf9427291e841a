/*
 * Maps a 1-based code to a 0-based index; code 1 gives 0.
 */
package app.util;

/**
 * Sort key of an int-coded enum value (counted from 1): its ordinal, value - 1.
 */
public final class SortKeys {
    private SortKeys() {
    }

    public static int keyOf(int value) {
        return value - 1;
    }
}
