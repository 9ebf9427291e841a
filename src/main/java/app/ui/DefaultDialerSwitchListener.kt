/*
 * Handles user toggles of the default-dialer switch by storing the new state in the fragment's
 * view-model settings and logging it. When the setting reads enabled, it launches the intent from
 * createDefaultDialerIntent through the fragment's dialerRoleLauncher. It then logs an analytics
 * event and returns true, so the preference accepts the change.
 */
package app.ui

import androidx.core.os.bundleOf
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.telecom.util.TelecomUtilsKt.createDefaultDialerIntent
import app.analytics.Analytics
import app.logging.Logger

class DefaultDialerSwitchListener(
    val settingsFragment: DialerSettingsFragment,
    val switchPreference: SwitchPreference
) : Preference.OnPreferenceChangeListener {

    /**
     * Called when the switch's value has been changed by the user.
     *
     * @param preference The changed preference
     * @param newValue The new value of the preference
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {

        // A SwitchPreference supplies a Boolean here, and any other type would throw
        // ClassCastException.
        val flagged = newValue as Boolean
        settingsFragment.viewModel.settings.isEnabled = flagged

        Logger.log("%s -> %s, %s", preference, newValue, settingsFragment.viewModel.settings.isEnabled)

        // This reads back the settings value rather than flagged.
        if (settingsFragment.viewModel.settings.isEnabled) {
            settingsFragment.dialerRoleLauncher.launch(
                createDefaultDialerIntent(switchPreference.context)
            )
        }

        val analytics = Analytics.getInstance()
        val event = "check_default_dialer"
        val data = bundleOf("default" to flagged)
        // This event is sent whether or not the launch ran.
        analytics.logEvent(event, data)
        return true
    }
}
