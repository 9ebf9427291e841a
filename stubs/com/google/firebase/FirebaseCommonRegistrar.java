// Stand-in for firebase-common's FirebaseCommonRegistrar. firebase-common is served, but the residue
// calls its R8-named private helpers (FirebaseCommonRegistrar.a and b), which that artifact does not
// offer, and it depends on play-services-basement (see com/google/android/gms); it has only the
// members the residue code calls.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The target SDK version of the app, or "" without application info. */
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    /** safeValue: spaces and slashes become underscores. */
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
