/*
 * Closes the dial screen whenever its dialog is dismissed, so the activity does not stay open
 * without the dialog, whether a button, the back key or an outside touch ended it.
 */
package app.call.ui;

import android.content.DialogInterface;

import com.evsanix.cdm.activities.DialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialDismissListener implements DialogInterface.OnDismissListener {

    public final DialActivity activity;

    public DialDismissListener(DialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialActivity dialActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialActivity, "this$0");
        dialActivity.finish();
    }
}
