/*
 * Holds a Handler bound to the main looper, so work can be posted to the UI thread.
 */
package app.telecom.util;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder instance = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
