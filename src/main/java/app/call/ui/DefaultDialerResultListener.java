package app.call.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.TelecomManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.analytics.Analytics;

import app.telecom.util.TelecomUtilsKt;

import com.evsanix.cdm.activities.DialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultDialerResultListener implements ActivityResultCallback {

    public final DialActivity activity;

    public DefaultDialerResultListener(DialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DialActivity dialActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(dialActivity, "this$0");
        // Decides by the current default-dialer status; the returned result is not read.
        if (TelecomUtilsKt.isDefaultDialer(dialActivity)) {
            Analytics.getInstance().logEvent("default_dialer", Bundle.EMPTY);
            // Only as default dialer does the app place the call itself.
            dialActivity.makeCall();
            return;
        }
        // not the default dialer: hand the number over to the system dialer
        Uri uri = dialActivity.phone;
        // phone must be set before this result arrives, or the callback fails here.
        if (uri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        }
        // ACTION_DIAL opens the system dialer with the number filled in but places no call.
        // The system dialer is named, as this app's own DialActivity also takes tel: DIAL intents.
        dialActivity.startActivity(new Intent("android.intent.action.DIAL", uri).setPackage(dialActivity.getSystemService(TelecomManager.class).getSystemDialerPackage()));
        dialActivity.finish();
    }
}
