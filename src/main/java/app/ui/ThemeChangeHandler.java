/*
 * Applies a mode chosen in the favorites settings. It stores the mode through repository.setMode,
 * posts the repository's getSlot value to the borderColor LiveData, and then recreates the
 * activity so the whole screen is rebuilt with the new setting.
 */
package app.ui;

import android.app.Activity;

import app.viewmodel.ActionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeChangeHandler extends Lambda implements Function1 {
    public final FavoritesSettingsFragment host;

    public ThemeChangeHandler(FavoritesSettingsFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = ((Number) p0).intValue();

        final FavoritesSettingsFragment fragment = this.host;

        ActionsViewModel viewModel = fragment.getViewModel();
        viewModel.repository.setMode(mode);
        // getSlot is read after setMode, so it sees the stored mode. postValue queues the update
        // for the main thread instead of setting it at once, so this works whichever thread
        // invokes the handler.
        viewModel.borderColor.postValue(viewModel.repository.getSlot());
        Activity activity = this.host.getActivity();
        if (activity != null) {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
