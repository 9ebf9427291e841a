/*
 * A no-argument action for the manager screen. It starts a PurgeCallHistory coroutine on the IO
 * dispatcher within the ContactViewModel's viewModelScope and returns at once, while the work
 * continues in the background.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.ContactViewModel;
import app.viewmodel.PurgeCallHistory;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CallsActionListener extends Lambda implements Function0 {
    public final ManagerActivityFragment fragment;

    public CallsActionListener(ManagerActivityFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ManagerActivityFragment managerFragment = this.fragment;

        ContactViewModel viewModel = managerFragment.getViewModel();

        // With CoroutineStart.DEFAULT the body is scheduled immediately. Because the coroutine
        // belongs to viewModelScope, it is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PurgeCallHistory(viewModel, null));

        return Unit.INSTANCE;
    }
}
