package app.telecom.util;

import android.os.Build;
import android.telecom.Call;

import kotlin.jvm.internal.Intrinsics;

public final class CallUtilsKt {
    /**
     * On API 31 and later the state is read from Details; older releases only offer Call.getState.
     */
    public static final int getCallState(Call call) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        return Build.VERSION.SDK_INT >= 31 ? call.getDetails().getState() : call.getState();
    }

    public static final int getHandleHash(Call call) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        return call.getDetails().getHandle().hashCode();
    }

    public static final String getHandleNumber(Call call) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        String schemeSpecificPart = call.getDetails().getHandle().getSchemeSpecificPart();
        Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "details.handle.schemeSpecificPart");
        return schemeSpecificPart;
    }

    /**
     * A ringing call is rejected with no reply message. A call in any other state is disconnected
     * instead.
     */
    public static final void rejectOrDisconnect(Call call) {
        // 2 is Call.STATE_RINGING
        if (2 == getCallState(call)) {
            call.reject(false, null);
        } else {
            call.disconnect();
        }
    }
}
