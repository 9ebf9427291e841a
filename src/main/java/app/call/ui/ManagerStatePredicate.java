/*
 * Keep-on-screen condition for the splash screen of ManagerActivity. The splash stays up while the
 * activity's ContactViewModel has not set loaded, and is released once loaded is true.
 */
package app.call.ui;

import androidx.core.splashscreen.SplashScreen;

import com.evsanix.cdm.activities.ManagerActivity;

import app.viewmodel.ContactViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerStatePredicate implements SplashScreen.KeepOnScreenCondition {
    public final ManagerActivity activity;

    public ManagerStatePredicate(ManagerActivity managerActivity) {
        this.activity = managerActivity;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        ManagerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Read each time the splash screen polls, so the result changes as soon as loaded changes.
        return !((ContactViewModel) activity.viewModel.getValue()).loaded;
    }
}
