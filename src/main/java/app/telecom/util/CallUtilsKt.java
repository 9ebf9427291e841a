/*
 * Extension helpers on telecom Call objects. They read the call state according to the API level,
 * expose the handle's hash and dialable part, and end a call by rejecting or disconnecting it
 * depending on its state.
 */
package app.telecom.util;

import android.net.Uri;
import android.os.Build;
import android.telecom.Call;

import kotlin.jvm.internal.Intrinsics;

public final class CallUtilsKt {
    public static final int getCallState(Call call) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        // From API 31 the state is read from Details, and older versions use Call.getState.
        return Build.VERSION.SDK_INT >= 31 ? call.getDetails().getState() : call.getState();
    }

    public static final int getHandleHash(Call call) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        // A conference call, or another call with no handle, gets 0.
        Uri handle = call.getDetails().getHandle();
        return handle != null ? handle.hashCode() : 0;
    }

    public static final String getHandleNumber(Call call) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        // A call with no handle has no number: "", as the call screen shows it.
        Uri handle = call.getDetails().getHandle();
        // For a handle such as "tel:+15551234" this yields "+15551234".
        String schemeSpecificPart = handle != null ? handle.getSchemeSpecificPart() : "";
        Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "details.handle.schemeSpecificPart");
        return schemeSpecificPart;
    }

    public static final void rejectOrDisconnect(Call call) {
        // A ringing call is rejected without sending a text reply, and a call in any other state
        // is disconnected.
        if (Call.STATE_RINGING == getCallState(call)) {
            call.reject(false, null);
        } else {
            call.disconnect();
        }
    }
}
