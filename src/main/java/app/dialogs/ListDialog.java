/*
 * Holds no state and cannot be instantiated; it only declares ItemsProvider, whose getSource
 * returns a raw List.
 */
package app.dialogs;

import java.util.List;

/**
 * A list dialog; only its item source is named by the app (ContactListBinder offers one).
 */
public final class ListDialog {
    private ListDialog() {
    }

    /** Supplies the items the dialog lists. */
    public interface ItemsProvider {
        List getSource();
    }
}
