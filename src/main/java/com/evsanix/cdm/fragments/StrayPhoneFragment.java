/*
 * A fragment that shows one phone number, taken from the "phone" argument, with its avatar and its
 * call-log history. The view model comes from the activity's store through ViewModelStoreSupplier,
 * ActivityRequirer and DefaultViewModelFactorySupplier, so it is shared with the activity.
 * onCreateView reads the matching call-log rows through the view model's CallLogReader and hands
 * them to a ContactHistoryAdapter. Both row callbacks send work through the WallpaperActivity
 * call-log permission request, so the fragment must be hosted by that activity.
 */
package com.evsanix.cdm.fragments;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.evsanix.cdm.App;
import com.evsanix.cdm.R;
import com.evsanix.cdm.databinding.StrayPhoneFragmentBinding;

import app.ui.BlockCallAction;
import app.ui.StrayContactAction;
import app.call.ui.WallpaperActivity;
import app.calllog.ui.ContactHistoryAdapter;
import avatar.AvatarFactory;
import app.calllog.CallDisplayState;
import app.calllog.CallHistoryItem;
import app.calllog.CallLogReader;
import app.model.Contact;
import app.viewmodel.ContactViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StrayPhoneFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;

    // Shares the view model of the hosting activity
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreSupplier(this), new ActivityRequirer(this), new DefaultViewModelFactorySupplier(this));

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List mutableListOf;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root is returned and the fragment container attaches it.
        StrayPhoneFragmentBinding inflate = StrayPhoneFragmentBinding.inflate(inflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        Bundle arguments = getArguments();
        // With no arguments or no "phone" string, the empty inflated layout is returned as is.
        if (arguments != null) {
            String string = arguments.getString("phone");
            if (string != null) {
                App instance = App.instance;
                if (instance != null) {
                    CallDisplayState repository = instance.getRepository();
                    if (repository != null) {
                        // Border colour comes from the repository's slot value; it is skipped if
                        // App, the repository or the slot is null.
                        Number slot = repository.getSlot();
                        if (slot != null) {
                            inflate.image.setBorderColor(slot.intValue());
                        }
                    }
                }
                App instance4 = App.instance;
                if (instance4 != null) {
                    CallDisplayState repository4 = instance4.getRepository();
                    if (repository4 != null) {
                        CircleImageView circleImageView = inflate.image;
                        // The repository's index value is applied directly as the border width.
                        circleImageView.setBorderWidth(repository4.getIndex());
                    }
                }
                // The avatar drawable is generated from the phone string itself.
                Drawable createAvatar = AvatarFactory.INSTANCE.createAvatar(requireContext(), string, 3);
                inflate.image.setImageDrawable(createAvatar);
                inflate.phone.setText(string);
                // The first getValue creates or fetches the view model from the activity's store;
                // later calls reuse it.
                ContactViewModel contactViewModel = (ContactViewModel) this.viewModel.getValue();
                contactViewModel.getClass();
                CallLogReader callLogReader = contactViewModel.callLogReader;
                Application application = contactViewModel.getApplication();
                String[] strArr = {string};
                callLogReader.getClass();
                // Selects call-log rows whose number exactly equals the argument, newest first,
                // using the reader's projection; the number is bound as a selection argument.
                Cursor query = application.getContentResolver().query(CallLog.Calls.CONTENT_URI, callLogReader.projection, "number = ?", strArr, "date DESC");
                if (query != null) {
                    Closeable closeable = (Closeable) query;
                    Throwable th = null;
                    try {
                        // Every row of the cursor is mapped into the list before the cursor is
                        // closed.
                        mutableListOf = callLogReader.new CursorMapper(application, (Cursor) closeable).readAll();
                    } catch (Throwable th2) {
                        th = th2;
                        // The throwable is kept so that closeFinally can attach any close failure
                        // to it as suppressed.
                        throw th2;
                    } finally {
                        // Closes the cursor on both the normal and the failing path.
                        CloseableKt.closeFinally(closeable, th);
                    }
                } else {
                    // A null cursor from the resolver gives an empty history instead of a failure.
                    mutableListOf = new ArrayList();
                }
                App instance6 = App.instance;
                // Unlike the guarded reads above, this throws if App.instance is null at this
                // point.
                Intrinsics.checkNotNull(instance6);
                final CallDisplayState repository2 = instance6.getRepository();
                final Context requireContext = requireContext();
                // Tapping a history row wraps the item in a BlockCallAction and passes it to the
                // activity's permission request; the cast fails with ClassCastException under any
                // other host activity.
                final Function1<CallHistoryItem, Unit> onCallClick = new Function1<CallHistoryItem, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(final CallHistoryItem item) {
                        Intrinsics.checkNotNullParameter(item, "item");
                        StrayPhoneFragment strayPhoneFragment = StrayPhoneFragment.this;
                        ((WallpaperActivity) strayPhoneFragment.requireActivity()).requestCallLogPermission(new BlockCallAction(strayPhoneFragment, item));
                        return Unit.INSTANCE;
                    }
                };
                // The action callback queues a StrayContactAction behind the same permission
                // request.
                final Function1<Contact, Unit> onActionClick = new Function1<Contact, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(final Contact contact) {
                        Intrinsics.checkNotNullParameter(contact, "contact");
                        StrayPhoneFragment strayPhoneFragment = StrayPhoneFragment.this;
                        ((WallpaperActivity) strayPhoneFragment.requireActivity()).requestCallLogPermission(new StrayContactAction(strayPhoneFragment, contact));
                        // Navigation to the manager screen happens right after the request is
                        // made, without waiting for its result.
                        NavHostFragment.findNavController(strayPhoneFragment).navigate(R.id.managerFragment, null);
                        return Unit.INSTANCE;
                    }
                };
                // The adapter gets the repository, the context, the history list and both
                // callbacks.
                inflate.calls.setAdapter(new ContactHistoryAdapter(repository2, requireContext, mutableListOf, onCallClick, onActionClick));
            }
        }
        LinearLayout root = inflate.getRoot();
        // The message string only serves as text for the null-check exception.
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater).also {\u2026         }\n        }.root");
        return root;
    }
}
