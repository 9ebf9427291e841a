/*
 * Runnable whose action depends on the kind given at construction. Kind 0 hands a
 * Key0RippleStopTask for the keyboard fragment to the UI thread through ContextUtils. Kind 1 and
 * every other value each pass the target to a static method of the target's own class.
 */
package app.ui;

import android.content.Context;

import com.evsanix.cdm.fragments.KeyboardFragment;

import app.threading.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KeyboardRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target's runtime type must match the type the chosen branch casts to.
        switch (this.kind) {
            case 0:
                KeyboardFragment keyboardFragment = (KeyboardFragment) this.target;
                Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
                // getContext is null once the fragment is detached, and then nothing is posted.
                Context context = keyboardFragment.getContext();
                if (context != null) {
                    ContextUtils.runOnUiThread(context, new Key0RippleStopTask(keyboardFragment));
                    return;
                }
                return;
            case 1:
                com.yandex.mobile.ads.banner.d_2.c((com.yandex.mobile.ads.banner.d_2) this.target);
                return;
            default:
                com.yandex.mobile.ads.rewarded.a_2.h((com.yandex.mobile.ads.rewarded.a_2) this.target);
                return;
        }
    }
}
