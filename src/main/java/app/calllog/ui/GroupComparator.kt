/*
 * Orders adapter row keys in ascending order of the rank GroupRank gives each key's group,
 * ignoring names and descriptions.
 */
package app.calllog.ui

import sorting.GroupRank
import java.util.Comparator

class GroupComparator : Comparator<ContactActionsAdapter.Item> {
    override fun compare(o1: ContactActionsAdapter.Item, o2: ContactActionsAdapter.Item): Int {
        return compareValues(GroupRank.of(o1.group), GroupRank.of(o2.group))
    }
}
