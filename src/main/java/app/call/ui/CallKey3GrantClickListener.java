/*
 * kind and target are fixed at construction, and onClick casts target according to kind. A
 * mismatched pair throws ClassCastException on the first click, not when the listener is built.
 * Every kind other than 0 and 1, negative ones included, takes the default branch, which needs a
 * text-field delegate as target.
 */
package app.call.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.evsanix.cdm.activities.OngoingCallActivity;

import app.calllog.ui.PermissionRationaleAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three click actions, chosen by kind, and target must be the type its branch casts to. Kind 0
 * presses '3', and kind 1 invokes the adapter's permission callback.
 */
public final class CallKey3GrantClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is never read, and everything comes from target, so one instance can be
        // set on several views.
        switch (this.kind) {
            case 0:
                OngoingCallActivity activity = (OngoingCallActivity) this.target;
                // If target is null, the cast still succeeds and this check is what throws, naming
                // this$0, before pressKey is reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pressKey('3');
                return;
            case 1:
                PermissionRationaleAdapter permissionRationaleAdapter = (PermissionRationaleAdapter) this.target;
                Intrinsics.checkNotNullParameter(permissionRationaleAdapter, "this$0");
                // The callback takes no arguments, so the adapter isn't told which row was
                // clicked.
                permissionRationaleAdapter.onGrantPermission.invoke();
                return;
            default:
                // This branch has no null check on target, so a null target fails when delegate.e
                // is read.
                com.google.android.material.textfield.f_2 delegate = (com.google.android.material.textfield.f_2) this.target;
                EditText editText = delegate.e;
                // Without an edit text nothing happens. The text is cleared before q runs, and a
                // null Editable skips only the clearing.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
        }
    }

    /**
     * The constructor takes target first and kind second, the reverse of the field order.
     */
    public CallKey3GrantClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
