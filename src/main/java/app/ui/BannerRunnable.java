/*
 * Runnable whose action depends on the kind given at construction. Kind 0 hands a
 * Key7RippleStopTask for the keyboard fragment to the UI thread through ContextUtils. Every other
 * kind passes the target to a static method of the target's own class.
 */
package app.ui;

import android.content.Context;

import com.evsanix.cdm.fragments.KeyboardFragment;

import app.threading.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BannerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BannerRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                KeyboardFragment keyboardFragment = (KeyboardFragment) this.target;
                Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
                // getContext is null once the fragment is detached, and then the task is not
                // posted.
                Context context = keyboardFragment.getContext();
                if (context != null) {
                    ContextUtils.runOnUiThread(context, new Key7RippleStopTask(keyboardFragment));
                    return;
                }
                return;
            default:
                com.yandex.mobile.ads.banner.d_2.e((com.yandex.mobile.ads.banner.d_2) this.target);
                return;
        }
    }
}
