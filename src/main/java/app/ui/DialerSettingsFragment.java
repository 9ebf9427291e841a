/*
 * Preference screen for dialer settings. onCreatePreferences inflates the screen from
 * R.xml.preferences. onViewCreated then binds the default_dialer switch to the ActionsViewModel's
 * settings and, when phone-state permission is granted, appends a sims category with one checkbox
 * per SIM slot. A ready slot gets its display name and a logging change listener, and any other
 * slot is titled with its state text and disabled. The launcher registered here sends its results
 * to ActivityResultHandler kind 0, which logs an event once the app holds the dialer role.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import app.telecom.util.TelecomUtilsKt;
import app.viewmodel.ActionsViewModel;
import com.evsanix.cdm.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import model.SimSlot;

public final class DialerSettingsFragment extends PreferenceFragmentCompat {
    /**
     * Created on the first getValue. Store, extras and factory come from the three producer
     * objects, each bound to this fragment.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ActionsViewModel.class), new DialerSettingsStoreProducer(this),
            new DialerSettingsExtrasProducer(this), new DialerSettingsFactoryProducer(this));
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state.
     */
    public final ActivityResultLauncher dialerRoleLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Null when the inflated screen has no default_dialer key, and then the switch setup is
        // skipped.
        SwitchPreference switchPreference = findPreference("default_dialer");
        if (switchPreference != null) {
            switchPreference.setChecked(getViewModel().settings.isDefaultDialer());
            switchPreference.setOnPreferenceChangeListener(new DefaultDialerSwitchListener(this, switchPreference));
        }
        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission no SIM category is added
        // at all.
        if (requireActivity().checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            Context context = requireContext();
            PreferenceCategory preferenceCategory = new PreferenceCategory(context, null);
            preferenceCategory.setKey("sims");
            preferenceCategory.setTitle(context.getString(R.string.sim_usage_settings));
            // The category is attached to the screen before any checkbox is added to it, because
            // androidx preference groups need a PreferenceManager when children are added.
            getPreferenceScreen().addPreference(preferenceCategory);
            for (SimSlot slot : TelecomUtilsKt.getSimSlots(context)) {
                CheckBoxPreference simPreference = new CheckBoxPreference(context, null);
                // Keys follow the slot number, so slot 1 gets the key "SIM 1".
                simPreference.setKey(new StringBuilder("SIM ").append(slot.number).toString());
                // Each checkbox starts checked every time the view is created.
                simPreference.setChecked(true);
                // A ready SIM gets its display name and a change listener
                if (slot.state == 5) {
                    // Slot 1 with display name X gets the title "SIM 1 : X".
                    simPreference.setTitle(new StringBuilder("SIM ").append(slot.number).append(" : ")
                            .append(slot.displayName).toString());
                    simPreference.setOnPreferenceChangeListener(new SimPreferenceChangeListener(slot));
                    preferenceCategory.addPreference(simPreference);
                    continue;
                }
                StringBuilder builder = new StringBuilder("SIM ").append(slot.number).append(" : ");
                String string;
                String expression;
                // Non-ready states map to text as follows: 1 to absent; 2, 3, 7 and 9 to locked; 4
                // to network locked; 6 to not ready; any other value to error.
                switch (slot.state) {
                    case 1:
                        string = context.getString(R.string.sim_state_absent);
                        expression = "context.getString(R.string.sim_state_absent)";
                        break;
                    case 2:
                    case 3:
                    case 7:
                    case 9:
                        string = context.getString(R.string.sim_state_locked);
                        expression = "context.getString(R.string.sim_state_locked)";
                        break;
                    case 4:
                        string = context.getString(R.string.sim_state_network_locked);
                        expression = "context.getString(R.stri\u2026sim_state_network_locked)";
                        break;
                    case 5:
                        string = context.getString(R.string.sim_state_ready);
                        expression = "context.getString(R.string.sim_state_ready)";
                        break;
                    case 6:
                        string = context.getString(R.string.sim_state_not_ready);
                        expression = "context.getString(R.string.sim_state_not_ready)";
                        break;
                    default:
                        string = context.getString(R.string.sim_state_error);
                        expression = "context.getString(R.string.sim_state_error)";
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(string, expression);
                // Slot 2 in state 1 is titled "SIM 2 : " followed by the absent text.
                simPreference.setTitle(builder.append(string).toString());
                // Disables the preference
                if (simPreference.isEnabled()) {
                    simPreference.setEnabled(false);
                }
                preferenceCategory.addPreference(simPreference);
            }
        }
    }

    // Inflates the preference screen from XML and installs it as the root
    @Override // androidx.preference.PreferenceFragmentCompat
    public final void onCreatePreferences(Bundle bundle, String str) {
        PreferenceManager preferenceManager = getPreferenceManager();
        if (preferenceManager == null) {
            // Thrown when no PreferenceManager exists yet, which is the case before the base
            // class's onCreate has set one up.
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        Preference preference;
        preference = preferenceManager.inflateFromResource(context, R.xml.preferences, null);
        PreferenceScreen screen = (PreferenceScreen) preference;
        Preference root = screen;
        // str is the root key that PreferenceFragmentCompat passes in. When it is set, only that
        // nested screen is shown, and a key naming anything other than a PreferenceScreen is
        // rejected.
        if (str != null) {
            root = screen.findPreference(str);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key ".concat(str).concat(
                        " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) root;
        setPreferenceScreen(rootScreen);
    }

    /**
     * Every call goes through the lazy delegate, so the first call creates or fetches the view
     * model.
     */
    public final ActionsViewModel getViewModel() {
        return (ActionsViewModel) this.viewModel$delegate.getValue();
    }
}
