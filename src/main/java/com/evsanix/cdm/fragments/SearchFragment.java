/*
 * Filters all contacts by what is typed on a child KeyboardFragment. The activity-scoped view
 * model supplies the contacts, which are copied, sorted and kept; every text change from the dial
 * pad calls filter, which rebuilds the adapter's list and name pattern. A digit 2 to 9 matches
 * itself or any letter on that key, so names can be typed as on a phone keypad, while action
 * values match as plain substrings. Tapping a result navigates to the contact screen with its id.
 */
package com.evsanix.cdm.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListFabBinding;
import app.calllog.ui.ContactAdapter;
import app.model.ActionItem;
import app.model.Contact;
import app.telecom.util.SwipeUtils;
import app.ui.CloseKeyboardLambda;
import app.ui.ContactComparator;
import app.ui.SettingsNavLambda;
import app.ui.TextChangedForwarder;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Search screen: the contacts whose name or numbers match what is typed on the embedded dial pad,
 * the dial pad itself (hidden with its hide key, brought back with the button) and its call and
 * settings keys.
 */
public final class SearchFragment extends Fragment {
    /** Letters of each dial-pad key, Latin and Cyrillic, for matching names typed as digits. */
    private static final String[] KEY_LETTERS = {"", "", "abcабвг", "defдеёжз", "ghiийкл", "jklмноп",
            "mnoрсту", "pqrsфхцч", "tuvшщъы", "wxyzьэюя"};

    public ListFabBinding binding;
    public KeyboardFragment keyboard;
    public final ContactAdapter adapter = new ContactAdapter();
    /** Every contact, sorted by name; the list shows those that match query. */
    private List<Contact> contacts = new ArrayList<>();
    /**
     * Kept so that a new contact list reapplies the current filter; empty shows everyone.
     */
    private String query = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListFabBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter.onContactClick = contact -> {
            Bundle args = new Bundle();
            // The id travels as a long under the key contactId.
            args.putLong("contactId", contact.id);
            NavHostFragment.findNavController(this).navigate(R.id.action_open_contact_fragment, args);
            return Unit.INSTANCE;
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // After recreation the child manager restores the dial pad, so an existing one is reused
        // rather than added twice; commitNow attaches it at once, before its callbacks are set
        // below.
        keyboard = (KeyboardFragment) getChildFragmentManager().findFragmentById(R.id.keyboard_container);
        if (keyboard == null) {
            keyboard = new KeyboardFragment();
            getChildFragmentManager().beginTransaction().add(R.id.keyboard_container, keyboard).commitNow();
        }
        // a call key: the number on the default SIM (0) or on SIM 1 or 2
        keyboard.onDigit = (number, slot) -> {
            new ActionItem(0, ActionItem.ActionType.PhoneCall, number, null).perform(requireContext(), slot);
            return Unit.INSTANCE;
        };
        keyboard.onClear = new CloseKeyboardLambda(binding);
        keyboard.onCall = new SettingsNavLambda(this);
        // the dial pad's view comes after this one's; its typed text filters the list
        keyboard.getViewLifecycleOwnerLiveData().observe(getViewLifecycleOwner(), owner -> {
            // Null when the dial pad's view is destroyed; each new view gets its own text
            // listener, since the old input field went with the old view.
            if (owner != null) {
                keyboard.binding.inputText.addTextChangedListener(new TextChangedForwarder(text -> {
                    filter((String) text);
                    return Unit.INSTANCE;
                }));
            }
        });
        binding.fab.setOnClickListener(v -> {
            SwipeUtils.SwipeHelper.toggleVisibility(binding.contentLayout);
            binding.fab.hide();
        });

        ContactViewModel viewModel = new ViewModelProvider(requireActivity()).get(ContactViewModel.class);
        viewModel.contactsLiveData.observe(getViewLifecycleOwner(), all -> {
            // Copied so that sorting never reorders the live data's own list.
            List<Contact> sorted = new ArrayList<>(all);
            Collections.sort(sorted, new ContactComparator<Contact>());
            contacts = sorted;
            filter(query);
        });
    }

    /** Shows the contacts whose name matches text (as letters or as dial-pad digits) or whose numbers contain it. */
    public final void filter(String text) {
        query = text;
        adapter.searchNumber = text;
        // Empty text needs no pattern; matches runs only for non-empty text, where nameMatcher has
        // just been set.
        adapter.nameMatcher = text.isEmpty() ? null : new Regex(namePattern(text), RegexOption.IGNORE_CASE);
        List<Contact> found = new ArrayList<>();
        for (Contact contact : contacts) {
            if (text.isEmpty() || matches(contact, text)) {
                found.add(contact);
            }
        }
        adapter.contacts = found;
        adapter.notifyDataSetChanged();
    }

    private boolean matches(Contact contact, String text) {
        // Relies on filter having set nameMatcher for this text. containsMatchIn finds the pattern
        // anywhere in the name: 52 matches Jack through j then a.
        if (contact.name != null && adapter.nameMatcher.containsMatchIn(contact.name)) {
            return true;
        }
        for (ActionItem action : contact.actions()) {
            // Every action's value counts and is compared literally: 555 finds a contact whose
            // value is +15550100.
            if (action.value != null && action.value.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Each digit 2-9 stands for itself or its key's letters; anything else stands for itself. */
    private static String namePattern(String text) {
        StringBuilder pattern = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Example: 52 becomes [5jklмноп][2abcабвг]; 0 and 1 fall to the else branch and match
            // only themselves.
            if (c >= '2' && c <= '9') {
                pattern.append('[').append(c).append(KEY_LETTERS[c - '0']).append(']');
            } else {
                // Escaped so characters such as + or * match literally rather than acting as regex
                // operators.
                pattern.append(Regex.Companion.escape(String.valueOf(c)));
            }
        }
        return pattern.toString();
    }
}
