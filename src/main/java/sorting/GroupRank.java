/*
 * Turns a 1-based group number into a 0-based rank: group 1 gives 0.
 */
package sorting;

/**
 * Rank of an action group (ActionItem.ActionType.group, counted from 1): its ordinal, value - 1.
 */
public final class GroupRank {
    private GroupRank() {
    }

    public static int of(int group) {
        return group - 1;
    }
}
