// Stand-in for firebase-common's DataCollectionConfigStorage. firebase-common is served, but the
// residue calls its R8-named private helpers (FirebaseCommonRegistrar.a and b), which that artifact
// does not offer, and it depends on play-services-basement (see com/google/android/gms); it has
// only the members the residue code calls.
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
