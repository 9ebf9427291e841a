/*
 * Handles activity results for two owning fragments, choosing the branch by the kind fixed at
 * construction. Kind 0 expects a DialerSettingsFragment and an ActivityResult. It only rechecks
 * whether the app is now the default dialer and logs an analytics event when it is. Any other kind
 * expects a ManagerActivityFragment and a contact Uri. The Uri is resolved to a Contact through
 * the view model's loader, and the contact then either goes through a phone picker dialog or is
 * written straight into the favorites slot the fragment has selected.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.analytics.Analytics;
import app.calllog.ui.FavoritesAdapter;
import app.telecom.util.ActionListDialog;
import app.telecom.util.TelecomUtilsKt;
import app.telecom.util.UnitAction;
import app.viewmodel.ContactViewModel;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;
import app.model.Contact;
import app.model.FavoriteEntry;

import java.util.Objects;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult. The owner must be the fragment type that branch
     * casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Fragment owner;

    public ActivityResultHandler(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        // Stays null when the fragment has no context, so a detached fragment logs nothing.
        Object isDefault = null;
        int matched = 0;
        switch (i) {
            case 0:
                DialerSettingsFragment dialerSettingsFragment = (DialerSettingsFragment) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(dialerSettingsFragment, "this$0");
                Context context = dialerSettingsFragment.getContext();
                if (context != null) {
                    isDefault = Boolean.valueOf(TelecomUtilsKt.isDefaultDialer(context));
                }
                // Compared by identity with Boolean.TRUE, which is the instance Boolean.valueOf
                // returns for true.
                if (isDefault == Boolean.TRUE) {
                    matched = 1;
                }
                if (matched != 0) {
                    // The ActivityResult itself is never read. Only the current dialer role
                    // decides the event, so a cancelled request still logs if the app already held
                    // the role.
                    Analytics.getInstance().logEvent("default_dialer", Bundle.EMPTY);
                    return;
                }
                return;
            default:
                ManagerActivityFragment managerActivityFragment = (ManagerActivityFragment) this.owner;
                // A null Uri skips the lookup below and leaves the favorites untouched.
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(managerActivityFragment, "this$0");
                ContactViewModel viewModel = managerActivityFragment.getViewModel();
                Context fragmentContext = managerActivityFragment.requireContext();
                // Fails with NullPointerException before any query runs if the fragment returns no
                // view model.
                Objects.requireNonNull(viewModel);
                Logger.INSTANCE.log("Поиск контакта: %s", uri);
                Contact contact = null;
                if (uri != null) {
                    String[] projection = {"_id"};
                    Cursor cursor = fragmentContext.getContentResolver().query(uri, projection, null, null, null);
                    // A null or empty cursor also leaves contact null. Only the _id of the first
                    // row is used, and the cursor is closed in every case.
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
                            contact = viewModel.contactLoader.getContactById(id);
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                if (contact != null) {
                    // Several numbers: let the user pick one; otherwise store the contact directly
                    if (contact.getPhones().size() > 1) {
                        // The dialog lists every phone of the contact, and ContactAssignHandler
                        // gets the fragment and the contact to act on the choice.
                        new ActionListDialog(managerActivityFragment.requireContext(), contact.getPhones(),
                                new ContactAssignHandler(managerActivityFragment, contact), UnitAction.INSTANCE).show();
                    } else {
                        FavoritesAdapter favoritesAdapter = managerActivityFragment.favoritesAdapter;
                        if (favoritesAdapter == null) {
                            // Reached only when favoritesAdapter was never assigned, and the call
                            // always throws.
                            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
                            throw null;
                        }
                        // selectedPosition must be a valid index into favoritesSource. The entry
                        // there is replaced rather than inserted, and only that row is redrawn.
                        int position = managerActivityFragment.selectedPosition;
                        FavoriteEntry favoriteEntry = new FavoriteEntry(contact);
                        favoritesAdapter.favoritesSource.set(position, favoriteEntry);
                        favoritesAdapter.notifyItemChanged(position);
                    }
                }
                return;
        }
    }
}
