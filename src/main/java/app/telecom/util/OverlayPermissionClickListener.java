/*
 * Click listener that opens the system settings screen where the user can grant this app
 * permission to draw over other apps.
 */
package app.telecom.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final Context context;
    public final View targetView;

    public OverlayPermissionClickListener(Context context, View targetView) {
        this.context = context;
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        View targetView = this.targetView;
        Intrinsics.checkNotNullParameter(context, "$this_requestDrawOverlays");
        Intrinsics.checkNotNullParameter(targetView, "$view");
        // The URI is "package:<name>", using the package of targetView's context. The context must
        // be able to start an activity, for example an Activity.
        context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.fromParts("package", targetView.getContext().getPackageName(), null)));
    }
}
