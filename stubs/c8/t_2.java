// Stand-in for a DivKit internal inside Yandex Mobile Ads (R8 name): the runnable that applies filters once the view is laid out, which the registry here does not serve; it has only the members the
// residue code calls.
package c8;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class t_2 implements Runnable {
    private final Bitmap bitmap;
    private final Function1 onReady;

    public t_2(View view, View target, Bitmap bitmap, List layers, i7.b_2 component, c9.c_2 resolver, Function1 onReady) {
        this.bitmap = bitmap;
        this.onReady = onReady;
    }

    @Override
    public void run() {
        // Hands the bitmap back unfiltered; the other constructor arguments are ignored.
        onReady.invoke(bitmap);
    }
}
