/*
 * Keeps key-value pairs in insertion order in a doubly linked list of Entry nodes, with lookups by
 * linear scan, and lets entries be removed while iterators are walking the list. Each iterator
 * handed out by iterator() or ascendingIterator() is registered in a weak map of removal
 * listeners. remove() notifies every listener before unlinking the node, so a listener can still
 * follow the removed node's prev and next links to reposition itself. ForwardIterator and
 * DescendingIterator share that logic through BaseIterator and stop at an end node given at
 * construction, while AscendingIterator follows live links and so also sees later appends. equals,
 * hashCode and toString are all built on iterator().
 */
package iterablemap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * head and tail are both null exactly when the map is empty; append and remove keep them and
     * the prev/next links consistent.
     */
    public Entry<K, V> head;
    public Entry<K, V> tail;

    /**
     * Keys are held weakly, so an iterator that is no longer referenced drops out of this map and
     * stops being notified by remove().
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The end is the tail at this moment, so entries appended after this call are not
        // returned; on an empty map the cursor is null and hasNext is false at once.
        ForwardIterator<K, V> forwardIterator = new ForwardIterator<>(head, tail);
        iterators.put(forwardIterator, false);

        return forwardIterator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        // Equal sizes are required but not enough; the loop then compares entries pairwise in list
        // order, so the same pairs in a different order make two maps unequal.
        if (size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            // Summing makes the hash independent of entry order, which is stricter in equals.
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces, for example, [a=1, b=2], and [] for an empty map.
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }


    public final AscendingIterator ascendingIterator() {
        AscendingIterator ascendingIterator = new AscendingIterator();
        iterators.put(ascendingIterator, false);

        return ascendingIterator;
    }

    /**
     * Compares with entry.key.equals, so stored keys must be non-null; returns the first matching
     * node, or null when the key is absent.
     */
    public Entry<K, V> find(K key) {
        Entry<K, V> entry = head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Does not look for an existing key; a duplicate is kept, and find then returns the earlier
     * one.
     */
    public final Entry<K, V> append(K key, V value) {
        Entry<K, V> newEntry = new Entry<>(key, value);
        size++;
        if (tail == null) {
            head = newEntry;
            tail = newEntry;
            return newEntry;
        }

        tail.next = newEntry;
        newEntry.prev = tail;
        tail = newEntry;
        return newEntry;
    }

    /**
     * Never replaces a stored value. A null return means the pair was appended, or that the stored
     * value is itself null.
     */
    public V putIfAbsent(K key, V value) {
        Entry<K, V> v = find(key);
        if (v != null) {
            return v.value;
        }
        append(key, value);
        return null;
    }

    public V remove(K key) {
        Entry<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Listeners run before unlinking, while toRemove.prev and toRemove.next are still intact;
        // the iterators use those links to step off the removed node.
        if (!iterators.isEmpty()) {
            for (RemovalListener<K, V> iter : iterators.keySet()) {
                iter.onEntryRemoved(toRemove);
            }
        }

        Entry<K, V> prev = toRemove.prev;
        Entry<K, V> next = toRemove.next;
        // Removing the head or tail moves that end to the neighbour; removing the only node leaves
        // both ends null.
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = prev;
        } else {
            tail = prev;
        }

        toRemove.next = null;
        toRemove.prev = null;

        return toRemove.value;
    }

    public interface RemovalListener<K, V> {

        void onEntryRemoved(Entry<K, V> entry);
    }

    /**
     * Walks from {@code cursor} up to {@code end} and keeps both valid when entries are removed.
     */
    public abstract static class BaseIterator<K, V> implements Iterator, RemovalListener<K, V> {
        public Entry<K, V> end;
        public Entry<K, V> cursor;

        public BaseIterator(Entry<K, V> cursor, Entry<K, V> end) {
            this.end = end;
            this.cursor = cursor;
        }

        @Override
        public final void onEntryRemoved(Entry<K, V> entry) {
            // When the removed node is both cursor and end, the walk is over; both become null and
            // the two checks below no longer match.
            if (end == entry && entry == cursor) {
                cursor = null;
                end = null;
            }

            // Moving end one step back keeps the stop point inside the list. Example: forward over
            // A,B,C with end C; removing C makes end B, so the walk yields A, B.
            if (end == entry) {
                end = backward(end);
            }

            if (cursor == entry) {
                // The cursor moves on unless it was already the last node to visit. Example:
                // cursor B, end C in A,B,C; removing B moves the cursor to C.
                cursor = (cursor != end && end != null) ? forward(cursor) : null;
            }
        }

        public abstract Entry<K, V> backward(Entry<K, V> entry);

        public abstract Entry<K, V> forward(Entry<K, V> entry);

        @Override
        public final boolean hasNext() {
            return cursor != null;
        }

        @Override
        public final Object next() {
            Entry<K, V> result = cursor;
            // Returning end, or having no end, nulls the cursor so hasNext turns false; a further
            // call returns null.
            cursor = (result != end && end != null) ? forward(result) : null;
            return result;
        }
    }

    public static final class ForwardIterator<K, V> extends BaseIterator<K, V> {

        public ForwardIterator(Entry<K, V> cursor, Entry<K, V> end) {
            super(cursor, end);
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.prev;
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.next;
        }
    }

    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {

        public DescendingIterator(Entry<K, V> cursor, Entry<K, V> end) {
            super(cursor, end);
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.prev;
        }
    }

    /**
     * Iterates from head to tail and also visits entries appended while iterating.
     */
    public final class AscendingIterator implements Iterator, RemovalListener<K, V> {
        /**
         * The node returned last; beforeStart is needed beside it because a null current cannot
         * tell "before head" from "past the end".
         */
        public Entry<K, V> current;

        public boolean beforeStart = true;

        @Override
        public final void onEntryRemoved(Entry<K, V> entry) {
            if (entry == current) {
                // Stepping back lets the next call read current.next, which after unlinking points
                // to the removed node's successor. Example: current B in A,B,C; removing B sets
                // current to A, so next() returns C. Removing the head resets to beforeStart, so
                // next() returns the new head.
                current = current.prev;
                beforeStart = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }

            // Reading the live next link is what makes entries appended later visible.
            return current != null && current.next != null;
        }

        @Override
        public final Object next() {
            Entry<K, V> toReturn;
            if (beforeStart) {
                toReturn = head;
                beforeStart = false;
            } else {
                toReturn = current != null ? current.next : null;
            }
            current = toReturn;
            return current;
        }
    }

    public static final class Entry<K, V> implements Map.Entry<K, V> {
        /**
         * Key and value are final and setValue throws, so a stored value cannot be changed in
         * place.
         */
        public final K key;
        public final V value;
        public Entry<K, V> prev;
        public Entry<K, V> next;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Only another Entry can be equal, not other Map.Entry types; a null key, or a null
            // value with equal keys, throws NullPointerException.
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }
}
