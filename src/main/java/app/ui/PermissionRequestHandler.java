/*
 * When invoked, logs the request and asks the hosting activity for READ_CONTACTS and READ_CALL_LOG
 * together through ActivityCompat. The user's answer is delivered to the activity's
 * onRequestPermissionsResult with request code 1235, which is the code to match there.
 */
package app.ui;

import androidx.core.app.ActivityCompat;

import app.logging.Logger;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestHandler extends Lambda implements Function0 {
    public final ManagerActivityFragment fragment;

    public PermissionRequestHandler(ManagerActivityFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ManagerActivityFragment host = this.fragment;

        Logger.INSTANCE.log("requestPermissions");
        // requireActivity throws if the fragment is not attached to an activity.
        ActivityCompat.requestPermissions(host.requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"}, 1235);
        return Unit.INSTANCE;
    }
}
