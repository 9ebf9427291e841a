/*
 * Serves as both an AndroidX activity-result callback and an ou0.c_2 implementation. As a result
 * callback it expects target to be a ManagerActivity and logs a "default_dialer" analytics event
 * when that activity is the default dialer. As an ou0.c_2 it forwards each (source, index) call
 * unchanged to the static c_2.b, with target as the first argument.
 */
package app.call.ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evsanix.cdm.activities.ManagerActivity;
import com.yandex.mobile.ads.impl.ou0;

import app.analytics.Analytics;
import app.telecom.util.TelecomUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * One target serves two unrelated callbacks. Which cast applies depends on the interface this
 * object was registered under, so target must match that use.
 */
public final class ManagerDefaultDialerResultListener implements ActivityResultCallback, ou0.c_2 {
    public final Object target;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ManagerActivity activity = (ManagerActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The result code is ignored. The event is logged whenever the app is the default dialer
        // at the moment the result arrives.
        if (TelecomUtilsKt.isDefaultDialer(activity)) {
            Analytics.getInstance().logEvent("default_dialer", Bundle.EMPTY);
        }
    }

    @Override // com.yandex.mobile.ads.impl.ou0.c_2
    public final void a(ou0 source, int index) {
        // On this path target must be the exo offline c_2 instance, or the cast throws
        // ClassCastException.
        com.yandex.mobile.ads.exo.offline.c_2.b((com.yandex.mobile.ads.exo.offline.c_2) this.target, source, index);
    }

    public ManagerDefaultDialerResultListener(Object obj) {
        this.target = obj;
    }
}
