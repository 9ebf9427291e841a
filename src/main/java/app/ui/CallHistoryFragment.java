/*
 * Shows the call history of the contact held by the activity-shared ContactViewModel. onCreateView
 * inflates the layout and wraps it in a binding; onViewCreated then observes the shown contact,
 * loads that contact's calls on the IO dispatcher into historyLiveData, and observes
 * historyLiveData with PickerResultHandler to fill the list. Both observers use the view lifecycle
 * owner, so they stop when the view is destroyed and are added again for a new view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FrameRecyclerBinding;
import app.model.Contact;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The contact screen's history page: the calls of the contact the activity's ContactViewModel
 * shows, through ContactHistoryAdapter (PickerResultHandler builds it for each list).
 */
public final class CallHistoryFragment extends Fragment {
    /**
     * Resolved on the first getValue; because store, extras and factory all come from the
     * activity, this fragment gets the same ContactViewModel as other fragments of the activity
     * that look it up this way.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ContactViewModel.class), new HistoryContactStoreProducer(this),
            new HistoryContactExtrasProducer(this), new HistoryContactFactoryProducer(this));
    public FrameRecyclerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_history_fragment, container, false);
        // findChildViewById returns null when the layout has no contact_calls child, and that null
        // goes into the binding as is.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.contact_calls);
        binding = new FrameRecyclerBinding((FrameLayout) view, recyclerView);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ContactViewModel vm = (ContactViewModel) viewModel.getValue();
        // Each contact shown reads its calls in the background; no contact shows no calls.
        vm.contact.observe(getViewLifecycleOwner(), (Contact contact) -> {
            if (contact == null) {
                vm.historyLiveData.setValue(new ArrayList<>());
                return;
            }
            // The load runs in the view model's scope, not the view's, so it can finish and post
            // even if the view is destroyed meanwhile.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        vm.loadHistory(contact);
                        return Unit.INSTANCE;
                    });
        });
        vm.historyLiveData.observe(getViewLifecycleOwner(), new PickerResultHandler(this));
    }
}
