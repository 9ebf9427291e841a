/*
 * Runnable that calls a stored one-argument function with a stored Context, so the call can be
 * queued, for example on a Handler, and run later.
 */
package app.telecom.util;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RunOnUiRunnable implements Runnable {
    public final Function1 action;
    public final Context context;

    public RunOnUiRunnable(Function1 action, Context context) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        Function1 action = this.action;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(action, "$f");
        Intrinsics.checkNotNullParameter(context, "$this_runOnUiThread");
        // The Context is passed as the function's only argument, and its return value is
        // discarded.
        action.invoke(context);
    }
}
