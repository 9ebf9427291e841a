/*
 * Handles the choice of an ActionItem for a contact on the manager screen. It loads the contact's
 * DirectActions from the repository and replaces every direction slot whose current item has the
 * same type as the chosen one. It then saves the result and rebuilds the favorites row at the
 * fragment's selectedPosition as a new FavoriteEntry. The row index is taken from
 * selectedPosition, so that field must already be set when this runs.
 */
package app.ui;

import app.calllog.ui.FavoritesAdapter;
import app.model.ActionItem;
import app.model.Contact;
import app.model.DirectActions;
import app.model.FavoriteEntry;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactAssignHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;
    public final Contact contact;

    public ContactAssignHandler(ManagerActivityFragment fragment, Contact contact) {
        super(1);
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object p0) {
        ActionItem phone = (ActionItem) p0;
        Intrinsics.checkNotNullParameter(phone, "phone");

        ManagerActivityFragment managerFragment = this.fragment;
        Contact contact = this.contact;

        ContactViewModel viewModel = managerFragment.getViewModel();

        Intrinsics.checkNotNullParameter(contact, "contact");
        DirectActions directActions = viewModel.repository.resolveContact(contact);
        // Slots are only ever replaced, never filled, so a null slot stays null. For example, with
        // left and top both holding type A and right holding type B, choosing another type A item
        // updates both left and top and leaves right unchanged.
        if (directActions.left != null && directActions.left.type == phone.type) {
            directActions.left = phone;
        }
        if (directActions.right != null && directActions.right.type == phone.type) {
            directActions.right = phone;
        }
        if (directActions.top != null && directActions.top.type == phone.type) {
            directActions.top = phone;
        }
        if (directActions.down != null && directActions.down.type == phone.type) {
            directActions.down = phone;
        }

        // The actions are saved before the list row is touched, so the stored actions are current
        // by the time the row is rebuilt.
        viewModel.repository.update(contact, directActions);
        FavoritesAdapter favoritesAdapter = managerFragment.favoritesAdapter;
        // This throws if favoritesAdapter was never set, but only after the repository has already
        // been updated.
        if (favoritesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
            throw null;
        }
        int index = managerFragment.selectedPosition;

        FavoriteEntry entry = new FavoriteEntry(contact);
        // The row at index is replaced with a fresh entry, and notifyItemChanged redraws only that
        // row rather than the whole list.
        favoritesAdapter.favoritesSource.set(index, entry);
        favoritesAdapter.notifyItemChanged(index);
        return Unit.INSTANCE;
    }
}
