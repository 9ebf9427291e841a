/*
 * Keeps the main screen's state and loads it from the contacts and call-log providers. Favourites
 * come from the ids stored in AppSettings, or from starred contacts while none are stored; the
 * call list is built page by page by CallLogReader, with calls and seenNumbers guarded by the
 * calls lock. Deletions run on the IO dispatcher in the view model's scope and then call
 * reloadCalls, which rebuilds the call list through setItems(null) and refreshes the shown
 * contact's history. Results reach observers through postValue, so each loader can run on any
 * thread.
 */
package app.viewmodel;

import android.app.Application;
import android.database.Cursor;
import android.provider.CallLog;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.evsanix.cdm.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.calllog.CallDisplayState;
import app.calllog.CallHistoryItem;
import app.calllog.CallLogReader;
import app.calllog.CallbackAdapter;
import app.calllog.ContactLoader;
import app.model.ActionItem;
import app.model.Contact;
import app.model.DirectActions;
import app.model.FavoriteEntry;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import settings.AppSettings;

/**
 * The main screen's data: the contacts, the favourites and the pages of the call list, loaded
 * through the ContentResolver (RefreshContacts, SetContact and PurgeCallHistory run on it).
 */
public final class ContactViewModel extends AndroidViewModel {
    /**
     * Shared with callLogReader, which is built from it; computeFavorites reads its contacts map.
     */
    public final ContactLoader contactLoader;
    public final CallLogReader callLogReader;
    /**
     * Taken from the App singleton when the view model is built, so App.instance must already be
     * set by then.
     */
    public final CallDisplayState repository = App.instance.getRepository();
    public final AppSettings settings = App.instance.getSettings();

    public final MutableLiveData<Collection<Contact>> contactsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<FavoriteEntry>> favoritesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<CallHistoryItem>> callsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Contact> contact = new MutableLiveData<>();
    public final MutableLiveData<DirectActions> actionsLiveData = new MutableLiveData<>();
    /** True while the contacts or call-log permission is missing. */
    public final MutableLiveData<Boolean> permissionState = new MutableLiveData<>();
    public final AtomicBoolean permissionsRequired = new AtomicBoolean();

    public Contact selectedContact;
    public DirectActions actions;
    public volatile boolean loading = true;
    /** Set once the first load has ended, or when there is nothing to load; the splash waits for it. */
    public volatile boolean loaded;

    /** The numbers whose calls the list shows already, and the calls shown. */
    public CallbackAdapter seenNumbers = new CallbackAdapter();
    /**
     * Guarded by its own lock together with seenNumbers; loadNextCalls posts only a copy of it, so
     * observers do not see it change afterwards.
     */
    public final List<CallHistoryItem> calls = new ArrayList<>();

    public ContactViewModel(Application application) {
        super(application);
        contactLoader = new ContactLoader(application);
        callLogReader = new CallLogReader(contactLoader);
    }

    public final boolean isReady() {
        return loaded;
    }

    public final void setReady(boolean ready) {
        loaded = ready;
    }

    /**
     * Keeps the favourites' contact ids when ids is not null, then publishes the favourites and
     * reloads the first page of the call list.
     */
    public final void setItems(List<Long> ids) {
        // A null ids keeps the stored favourites, which is how reloadCalls refreshes the lists
        // without changing them.
        if (ids != null) {
            settings.setFavoriteIds(ids);
        }
        // computeFavorites runs on the calling thread; postValue lets this be called from the
        // background work of handleCall and handleContact.
        favoritesLiveData.postValue(computeFavorites());
        synchronized (calls) {
            // Clearing the list and starting a new seenNumbers together makes the next
            // loadNextCalls start again from the newest calls.
            calls.clear();
            seenNumbers = new CallbackAdapter();
        }
        loadNextCalls();
    }

    /** Adds the next page of calls, older than the last one shown, and publishes the list. */
    public final void loadNextCalls() {
        synchronized (calls) {
            // An empty list passes Date(Long.MAX_VALUE), the latest possible time, so the first
            // page starts from the newest calls; otherwise the timestamp of the last call in the
            // list is passed.
            Date before = calls.isEmpty() ? new Date(Long.MAX_VALUE) : calls.get(calls.size() - 1).timestamp;
            // The read happens inside the lock, so a concurrent setItems cannot clear the list
            // between taking the bound and adding the page.
            calls.addAll(callLogReader.readCalls(getApplication(), before, seenNumbers));
            callsLiveData.postValue(new ArrayList<>(calls));
        }
    }

    /** The favourites grid: the stored slots, or the starred contacts before any was stored. */
    public final List<FavoriteEntry> computeFavorites() {
        List<FavoriteEntry> entries = new ArrayList<>();
        List<Long> ids = settings.getFavoriteIds();
        // A null list means no favourites were ever stored; a stored but empty list gives an empty
        // grid, not the starred contacts.
        if (ids == null) {
            List<Contact> starred = new ArrayList<>();
            for (Contact c : contactLoader.contacts.values()) {
                if (c.favorite) {
                    starred.add(c);
                }
            }
            // String.valueOf turns a null name into the text "null", so the comparator never meets
            // a null and sorts such contacts as that word.
            Collections.sort(starred, (a, b) -> String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name)));
            for (Contact c : starred) {
                entries.add(new FavoriteEntry(c));
            }
        } else {
            for (Long id : ids) {
                // Each stored id keeps its position in the grid, with whatever findContact returns
                // for it as the slot's contact.
                entries.add(new FavoriteEntry(contactLoader.findContact(id)));
            }
        }
        return entries;
    }

    /** The calls of the contact shown on the contact screen's history page, newest first. */
    public final MutableLiveData<List<CallHistoryItem>> historyLiveData = new MutableLiveData<>();

    /** Reads the calls of a saved contact (on the calling thread) and publishes them. */
    public final void loadHistory(Contact contact) {
        // Reads the whole call log and filters it in memory instead of querying by contact.
        List<CallHistoryItem> history = new ArrayList<>();
        for (CallHistoryItem item : readAllCalls()) {
            if (item.contact.id == contact.id) {
                history.add(item);
            }
        }
        // postValue lets this run on the IO dispatcher, as CallHistoryFragment and reloadCalls
        // call it.
        historyLiveData.postValue(history);
    }

    /** Deletes one call from the call log (needs WRITE_CALL_LOG), then reloads the lists. */
    public final void handleCall(CallHistoryItem call) {
        // The delete and the reload both run on the IO dispatcher, the reload only after the
        // delete returns.
        runInBackground(() -> {
            // The call's id is bound as a selection argument, so only the row with that _ID is
            // matched.
            getApplication().getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?",
                    new String[]{String.valueOf(call.id)});
            reloadCalls();
        });
    }

    /**
     * Deletes every call of the contact (of its number, for a number that is no saved contact) from
     * the call log (needs WRITE_CALL_LOG), then reloads the lists.
     */
    public final void handleContact(Contact contact) {
        runInBackground(() -> {
            List<String> numbers = new ArrayList<>();
            // The numbers are used only when the contact's id is 0, matched by exact string
            // equality against each call's phone.
            for (ActionItem phone : contact.getPhones()) {
                numbers.add(phone.value);
            }
            // Rows are deleted one at a time by _ID while walking a list read before any deletion.
            for (CallHistoryItem item : readAllCalls()) {
                if (contact.id != 0 ? item.contact.id == contact.id : numbers.contains(item.phone)) {
                    getApplication().getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?",
                            new String[]{String.valueOf(item.id)});
                }
            }
            // A single reload after all deletions, not one per row.
            reloadCalls();
        });
    }

    /**
     * Queries every call-log row with CallLogReader's projection, newest first, and maps it
     * through CursorMapper; a null cursor, which query returns for example when the provider is
     * unavailable, gives an empty list.
     */
    private List<CallHistoryItem> readAllCalls() {
        Cursor cursor = getApplication().getContentResolver().query(CallLog.Calls.CONTENT_URI, callLogReader.projection,
                null, null, CallLog.Calls.DATE + " DESC");
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            return callLogReader.new CursorMapper(getApplication(), cursor).readAll();
        } finally {
            // The finally closes the cursor even if mapping throws.
            cursor.close();
        }
    }

    /** The main call list and, when a contact is shown, its history. */
    private void reloadCalls() {
        // Passing null keeps the stored favourite ids while the favourites and the first call page
        // are rebuilt.
        setItems(null);
        // getValue reads the last value set; a contact that was posted but not yet delivered is
        // not seen here.
        Contact shown = contact.getValue();
        if (shown != null) {
            loadHistory(shown);
        }
    }

    private void runInBackground(Runnable work) {
        // Work runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    work.run();
                    return Unit.INSTANCE;
                });
    }

    /** Publishes the loaded contacts again, so that every screen showing them redraws. */
    public static void refreshState(ContactViewModel viewModel) {
        // postValue makes this callable from any thread, and observers are notified again even
        // when the collection has not changed.
        viewModel.contactsLiveData.postValue(viewModel.contactLoader.contacts.values());
    }
}
