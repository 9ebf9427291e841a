/*
 * Shows the contact's own action for each of the four swipe directions as a row, and lets each row
 * be changed through a dialog. onViewCreated observes actionsLiveData and redraws every row; a row
 * click calls pick, which offers the contact's action types plus none. The chosen item replaces
 * one slot of a copy of the current DirectActions, repository.update stores it, and setting
 * actionsLiveData reruns the observer. Indices 0 to 3 mean left, right, top, down in ROWS, LABELS
 * and both action arrays.
 */
package com.evsanix.cdm.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.model.ActionItem;
import app.model.Contact;
import app.model.DirectActions;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * The contact screen's settings page: the contact's own action for each swipe direction
 * (ContactViewModel.actionsLiveData), chosen among the contact's actions and stored with
 * repository.update.
 */
public final class ContactSettingsFragment extends Fragment {
    /**
     * ROWS and LABELS are parallel arrays in the same direction order as the DirectActions fields
     * below, so reordering one pairs a row with the wrong label and slot.
     */
    private static final int[] ROWS = {R.id.contact_swipe_left, R.id.contact_swipe_right, R.id.contact_swipe_top, R.id.contact_swipe_down};
    private static final int[] LABELS = {R.string.action_left, R.string.action_right, R.string.action_top, R.string.action_bottom};

    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ContactFragmentViewModelStore(this),
            new ContactFragmentViewModelOwner(this), new ContactFragmentViewModelFactory(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contact_settings_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ContactViewModel vm = (ContactViewModel) viewModel.getValue();
        vm.actionsLiveData.observe(getViewLifecycleOwner(), actions -> {
            String[] names = getResources().getStringArray(R.array.action_type_names);
            // With no actions loaded, four nulls make every row read as none.
            ActionItem[] byDirection = actions == null ? new ActionItem[4]
                    : new ActionItem[]{actions.left, actions.right, actions.top, actions.down};
            for (int i = 0; i < ROWS.length; i++) {
                TextView row = view.findViewById(ROWS[i]);
                ActionItem action = byDirection[i];
                // names is indexed by enum ordinal, so the string array needs one entry per
                // ActionType in declaration order.
                row.setText(getString(LABELS[i]) + ": " + (action == null ? getString(R.string.contact_swipe_none) : names[action.type.ordinal()]));
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(action == null ? 0 : ActionItem.Companion.iconFor(action.type), 0, 0, 0);
                // The listener is replaced on every emission and captures this row's index.
                int direction = i;
                row.setOnClickListener(v -> pick(vm, direction));
            }
        });
    }

    /** Offers the contact's action types (a message where it has a number) and none. */
    private void pick(ContactViewModel vm, int direction) {
        Contact contact = vm.contact.getValue();
        DirectActions current = vm.actionsLiveData.getValue();
        // Clicks before the contact and its actions have loaded do nothing.
        if (contact == null || current == null) {
            return;
        }
        List<ActionItem> choices = new ArrayList<>();
        List<ActionItem.ActionType> types = new ArrayList<>();
        // Only the first item of each type becomes a choice. A phone call also adds an Sms choice
        // with the same id, value and description, unless Sms is already listed, and a real Sms
        // item after it is then skipped. Example: call A, WhatsAppChat B, call C give call A, Sms
        // A, WhatsAppChat B.
        for (ActionItem item : contact.actions()) {
            if (!types.contains(item.type)) {
                types.add(item.type);
                choices.add(item);
            }
            if (item.type == ActionItem.ActionType.PhoneCall && !types.contains(ActionItem.ActionType.Sms)) {
                types.add(ActionItem.ActionType.Sms);
                choices.add(new ActionItem(item.id, ActionItem.ActionType.Sms, item.value, item.description));
            }
        }
        String[] names = getResources().getStringArray(R.array.action_type_names);
        // The extra last label is none, so which equals choices.size() clears the direction: with
        // three choices, index 3 stores null.
        String[] labels = new String[choices.size() + 1];
        for (int i = 0; i < choices.size(); i++) {
            labels[i] = names[choices.get(i).type.ordinal()];
        }
        labels[choices.size()] = getString(R.string.contact_swipe_none);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.contact_swipe_pick)
                .setItems(labels, (dialog, which) -> {
                    ActionItem chosen = which < choices.size() ? choices.get(which) : null;
                    // Only the clicked slot changes; the other three directions are stored as they
                    // were.
                    ActionItem[] actions = {current.left, current.right, current.top, current.down};
                    actions[direction] = chosen;
                    vm.repository.update(contact, new DirectActions(actions[0], actions[1], actions[2], actions[3]));
                    vm.actionsLiveData.setValue(vm.repository.resolveContact(contact));
                    // the history rows show and run the contact's swipe actions: draw them anew
                    vm.historyLiveData.setValue(vm.historyLiveData.getValue());
                })
                .show();
    }
}
