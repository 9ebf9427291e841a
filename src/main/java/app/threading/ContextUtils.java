/*
 * Runs a block that takes a Context on the main thread: directly when the caller is already on it,
 * otherwise by posting it through the shared main-looper handler.
 */
package app.threading;

import android.content.Context;
import android.os.Looper;

import app.telecom.util.MainLooperHolder;
import app.telecom.util.RunOnUiRunnable;

import kotlin.jvm.functions.Function1;

/**
 * Context.runOnUiThread { }: runs the block with the context at once on the main thread, otherwise
 * posts it to the main looper.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void runOnUiThread(Context context, Function1 block) {
        // Comparing loopers identifies the main thread; a thread without a looper has a null
        // myLooper, so it takes the posting branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            block.invoke(context);
        } else {
            MainLooperHolder.mainHandler.post(new RunOnUiRunnable(block, context));
        }
    }
}
