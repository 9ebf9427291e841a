// Stands in for an R8-merged Runnable that the shrinker placed in androidx.emoji2.text: its other
// kinds were emoji2 internals (not called by the app); kind 1 is the dial pad's key 8 follow-up,
// which stops that key's ripple on the UI thread 167 ms after the tap.
package androidx.emoji2.text;

import android.content.Context;

import app.threading.ContextUtils;

import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.Unit;

public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            KeyboardFragment fragment = (KeyboardFragment) target;
            Context context = fragment.getContext();
            if (context != null) {
                ContextUtils.runOnUiThread(context, ctx -> {
                    fragment.binding.ripple8.stopRippleAnimation();
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
