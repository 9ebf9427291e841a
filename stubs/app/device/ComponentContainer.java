// Stand-in for FirebaseApp.initializeApp (firebase-common), which would start Firebase's
// components: it only keeps the application context.
package app.device;

import android.content.Context;

public final class ComponentContainer {
    public static Context context;

    /** The components registered by type (FirebaseApp's component runtime), for ComponentProvider. */
    public final java.util.Map<Class<?>, Object> components = new java.util.HashMap<>();

    private ComponentContainer() {
    }

    /** FirebaseApp.getPersistenceKey: the default app's key. */
    public String getStorageKey() {
        // Fixed here; FirebaseApp derives it from the app name and application id.
        return "[DEFAULT]";
    }

    public static void initialize(Context context) {
        ComponentContainer.context = context.getApplicationContext();
    }
}
