/*
 * Sorts action types in ascending order of the key that SortKeys.keyOf derives from each type's
 * order field. An element that is not an ActionItem.ActionType throws ClassCastException.
 */
package app.calllog.ui;

import app.model.ActionItem;
import app.util.SortKeys;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ActionTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        int keyA = SortKeys.keyOf(((ActionItem.ActionType) a).order);
        int keyB = SortKeys.keyOf(((ActionItem.ActionType) b).order);
        return ComparisonsKt.compareValues(keyA, keyB);
    }
}
