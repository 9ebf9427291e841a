// Stand-in for Firebase's FirebaseApp.initializeApp (firebase-common), which the registry here does
// not serve: it only keeps the application context.
package app.device;

import android.content.Context;

public final class ComponentContainer {
    public static Context context;

    private ComponentContainer() {
    }

    public static void initialize(Context context) {
        ComponentContainer.context = context.getApplicationContext();
    }
}
