/*
 * Change listener for a SIM checkbox that only logs the slot number, the preference and the new
 * value.
 */
package app.ui;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;
import model.SimSlot;

public final class SimPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final SimSlot slot;

    public SimPreferenceChangeListener(SimSlot simSlot) {
        this.slot = simSlot;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        SimSlot simSlot = this.slot;
        Intrinsics.checkNotNullParameter(simSlot, "$slot");
        Intrinsics.checkNotNullParameter(preference, "preference");
        Logger.INSTANCE.log("SIM %s: %s → %s", simSlot.number, preference, obj);
        // Returning true lets the preference store the new checked state. Nothing else reacts to
        // the change here.
        return true;
    }
}
