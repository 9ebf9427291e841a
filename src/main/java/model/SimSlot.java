/*
 * An immutable value describing one call-capable phone account, with a readable label from
 * toString.
 */
package model;

import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;

/**
 * A call-capable phone account: number is its 1-based slot, state a TelephonyManager SIM state.
 */
public final class SimSlot {
    public final int number;
    public final PhoneAccountHandle handle;
    public final String displayName;
    public final String address;
    // Only call-capable accounts become slots, so their SIM is ready.
    public final int state = TelephonyManager.SIM_STATE_READY;

    public SimSlot(int number, PhoneAccountHandle handle, String displayName, String address) {
        this.number = number;
        this.handle = handle;
        this.displayName = displayName;
        this.address = address;
    }

    @Override
    public String toString() {
        // Number 2 with display name Work gives SIM 2 Work; a null name prints as null.
        return "SIM " + number + " " + displayName;
    }
}
