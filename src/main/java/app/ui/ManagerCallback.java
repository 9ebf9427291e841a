/*
 * A zero-argument callback that asks the fragment's host activity for call log permission, passing
 * a CallsActionListener bound to the same fragment, and returns Unit. The host must be a
 * WallpaperActivity or the cast throws.
 */
package app.ui;

import app.call.ui.WallpaperActivity;

import com.evsanix.cdm.fragments.ManagerActivityFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagerCallback extends Lambda implements Function0 {
    public final ManagerActivityFragment fragment;

    public ManagerCallback(ManagerActivityFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        var frag = fragment;
        ((WallpaperActivity) frag.requireActivity()).requestCallLogPermission(new CallsActionListener(frag));
        return Unit.INSTANCE;
    }
}
