/*
 * Loads more contacts once the list can no longer scroll in the fragment's configured direction.
 * Each time, it rechecks both read permissions and posts whether they are missing to the view
 * model. Only when both are granted does it start a LoadContactsJob on the IO dispatcher in the
 * view model's scope.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ContactViewModel;
import app.viewmodel.LoadContactsJob;
import core.ContextHelper;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ContactsLoadScrollListener extends RecyclerView.OnScrollListener {
    public final ManagerActivityFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A direction of 1 tests downward scrolling and -1 tests upward, so scrollDown decides
        // which end of the list triggers loading.
        if (!recyclerView.canScrollVertically(fragment.scrollDown ? 1 : -1)) { // The list can't scroll any further
            ContactViewModel viewModel = fragment.getViewModel();
            Application application = viewModel.getApplication();
            boolean hasPermission = ContextHelper.hasPermissions(application,
                    new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"});
            viewModel.permissionState.postValue(!hasPermission);
            if (hasPermission) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadContactsJob(viewModel, null));
            }
        }
    }

    public ContactsLoadScrollListener(ManagerActivityFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
