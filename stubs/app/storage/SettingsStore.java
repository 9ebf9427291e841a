// Stand-in for firebase-common's DataCollectionConfigStorage, which the registry here does not serve; it has only the members the
// residue code calls.
package app.storage;

import android.content.Context;

import app.events.EventDispatcher;

public class SettingsStore {
    public final Context context;
    public final String persistenceKey;
    public final EventDispatcher publisher;

    public SettingsStore(Context context, String persistenceKey, EventDispatcher publisher) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.publisher = publisher;
    }
}
