package app.call.ui;

import com.evsanix.cdm.activities.ManagerActivity;

import app.viewmodel.ContactViewModel;
import splash.SplashReadiness;

public final class ManagerStatePredicate implements SplashReadiness {
    public final ManagerActivity activity;

    public ManagerStatePredicate(ManagerActivity managerActivity) {
        this.activity = managerActivity;
    }

    @Override // splash.SplashReadiness
    public final boolean isReady() {
        ManagerActivity activity = this.activity;
        int state = ManagerActivity.initialState;
        la.k_2.i(activity, "this$0");
        // Returns true while the view model's loaded flag is false, and false once the flag is
        // set.
        return !((ContactViewModel) activity.viewModel.getValue()).loaded;
    }
}
