package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.viewmodel.ActionsViewModel;

import com.evsanix.cdm.R;

/**
 * Single-choice theme dialog. The chosen position is handed to onThemeSelected, so theme values
 * are positions in the themeNames array.
 */
public final class ThemeDialogFragment extends DialogFragment {
    public final ka.l_2<Integer, aa.k_2> onThemeSelected;
    public final androidx.lifecycle.i0_2 viewModel;

    public ThemeDialogFragment(ka.l_2<? super Integer, aa.k_2> l_2Var) {
        this.onThemeSelected = (ka.l_2<Integer, aa.k_2>) l_2Var;
        // The ViewModel uses the host activity's store and default factory. This dialog therefore
        // shares the ActionsViewModel instance its activity already holds.
        this.viewModel = (androidx.lifecycle.i0_2) androidx.fragment.app.u0_2.e(this, la.x.a(ActionsViewModel.class), new ViewModelStoreProvider(this), new ViewModelOwnerProvider(this), new DefaultFactoryProvider(this));
    }

    public static final class DefaultFactoryProvider extends la.l_2 implements ka.a_2 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Uses the activity's default factory to match the activity-scoped store used for this
            // ViewModel.
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            la.k_2.h(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        a5.b_2 builder = new a5.b_2(requireActivity());
        builder.k(R.string.themes);
        int selectedTheme = ((ActionsViewModel) this.viewModel.getValue()).settings.getTheme();
        ThemeDialogClickListener themeDialogClickListener = new ThemeDialogClickListener(this);
        AlertController.AlertParams params = builder.a;
        // Items come from themeNames and the saved theme is set next to them, so a saved theme
        // must be a valid index into that array.
        params.o = params.a.getResources().getTextArray(R.array.themeNames);
        params.q = themeDialogClickListener;
        params.v = selectedTheme;
        // The dialog is built from these params only after all of them are set.
        params.u = true;
        return builder.a();
    }

    public static final class ViewModelOwnerProvider extends la.l_2 implements ka.a_2 {
        public final Fragment fragment;

        public ViewModelOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().k();
        }
    }

    public static final class ViewModelStoreProvider extends la.l_2 implements ka.a_2 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // The activity's store is used so the ViewModel outlives this dialog and is shared
            // with the activity's other fragments.
            ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
            la.k_2.h(store, "requireActivity().viewModelStore");
            return store;
        }
    }
}
