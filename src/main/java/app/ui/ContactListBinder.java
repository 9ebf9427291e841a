/*
 * A single class that serves two roles through one untyped source field. As a
 * ListDialog.ItemsProvider, it returns source as a List. As an Observer, it treats source as a
 * HistoryContactFragment and, for each non-null Contact, gives that fragment's recycler view a new
 * ContactActionsAdapter. Each instance suits only the role that matches what was passed in,
 * because the other method's cast fails.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.binding.FrameListBinding;
import app.calllog.ui.ContactActionsAdapter;
import app.dialogs.ListDialog;
import app.model.Contact;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListBinder implements Observer, ListDialog.ItemsProvider {
    public final Object source;

    public ContactListBinder(Object source) { this.source = source; }

    @Override
    public final List getSource() {
        List list = (List) this.source;
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override
    public final void onChanged(Object p0) {
        HistoryContactFragment fragment = (HistoryContactFragment) this.source;
        Contact contact = (Contact) p0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A null contact leaves the current adapter in place.
        if (contact != null) {
            FrameListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            // A new adapter is built on every change instead of updating the old one, so the list
            // always reflects the latest contact.
            binding.recyclerView.setAdapter(new ContactActionsAdapter(contact));
        }
    }
}
