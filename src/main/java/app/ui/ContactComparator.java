/*
 * Orders Contact objects by name with Kotlin's compareValues, which places a null name before any
 * non-null name.
 */
package app.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.model.Contact;

public final class ContactComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Contact) obj).name, ((Contact) obj2).name);
    }
}
