/*
 * Dialog fragment that shows theme names as a single-choice list with the saved theme preselected,
 * and reports the picked index through the function given to its constructor. Its ActionsViewModel
 * is created lazily from the activity's ViewModelStore, creation extras and default factory, which
 * the three nested providers supply. The instance is therefore scoped to the activity rather than
 * to this dialog. The view model is first read in onCreateDialog, which requires the fragment to
 * be attached to an activity.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.viewmodel.ActionsViewModel;

import com.evsanix.cdm.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThemeDialogFragment extends DialogFragment {
    /**
     * Receives the index of the clicked theme; ThemeDialogClickListener calls it after dismissing
     * the dialog.
     */
    public final Function1<Integer, Unit> onThemeSelected;
    /**
     * Nothing is created until getValue is first called, and after that the activity's store holds
     * the ActionsViewModel.
     */
    public final ViewModelLazy viewModel;

    public ThemeDialogFragment(Function1<? super Integer, Unit> onThemeSelected) {
        this.onThemeSelected = (Function1<Integer, Unit>) onThemeSelected;
        // Each producer passed to createViewModelLazy calls requireActivity only when the value is
        // first needed, so building the fragment before it is attached does not throw.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActionsViewModel.class), new ViewModelStoreProvider(this), new ViewModelExtrasProvider(this), new DefaultFactoryProvider(this));
    }

    /**
     * Supplies the activity's default factory, which is used only when the store has no
     * ActionsViewModel yet.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(R.string.themes);
        // This getValue is the first use of the lazy view model in this class. It resolves the
        // activity-scoped instance and reads the saved theme index used as the checked item.
        int selectedTheme = ((ActionsViewModel) this.viewModel.getValue()).settings.getTheme();
        ThemeDialogClickListener themeDialogClickListener = new ThemeDialogClickListener(this);
        builder.setSingleChoiceItems(R.array.themeNames, selectedTheme, themeDialogClickListener);
        // Items come from themeNames and the saved theme is set next to them, so a saved theme
        // must be a valid index into that array.
        // The dialog is built from these params only after all of them are set.
        return builder.create();
    }

    /**
     * Supplies the activity's default creation extras to the view model lazy, resolved only when
     * the view model is first created.
     */
    public static final class ViewModelExtrasProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelExtrasProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's ViewModelStore instead of the fragment's, so the ActionsViewModel
     * outlives this dialog and is shared with other users of the same store.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }
}
