/*
 * Shows a list of actions for the current contact. The ContactViewModel is created lazily from the
 * three producers passed in the constructor. onCreateView inflates the layout and keeps a binding
 * around its recycler view. onViewCreated then subscribes a ContactListBinder to the view model's
 * contact LiveData, so each new non-null contact puts a fresh ContactActionsAdapter on the list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FrameListBinding;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HistoryContactFragment extends Fragment {
    /**
     * Built on the first getValue call. Each producer receives this fragment.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView. ContactListBinder reads it on every contact change and throws if it is
     * still null.
     */
    public FrameListBinding binding;

    public HistoryContactFragment() {
        Function0 createExtras = new HistoryContactExtrasProducer(this);

        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class),
                new HistoryContactStoreProducer(this),
                createExtras, new HistoryContactFactoryProducer(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View v = inflater.inflate(R.layout.history_contact_fragment, container, false);

        // The recycler view is the only required child. If the lookup returns null, view creation
        // fails with that view's resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.rv_contact_actions);
        if (recyclerView == null) {
            String resourceName = v.getResources().getResourceName(R.id.rv_contact_actions);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast holds because the layout root is a FrameLayout. The binding keeps the root and
        // the list.
        FrameLayout view = (FrameLayout) v;
        binding = new FrameListBinding(view, recyclerView);
        Intrinsics.checkNotNullExpressionValue(view, "v.root");

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer is registered with getViewLifecycleOwner rather than the fragment. That way
        // it stops when the view is destroyed, and a recreated view gets a new subscription
        // instead of a duplicate.
        Intrinsics.checkNotNullParameter(view, "view");

        ((ContactViewModel) this.viewModel.getValue()).contact.observe(getViewLifecycleOwner(), new ContactListBinder(this));
    }
}
