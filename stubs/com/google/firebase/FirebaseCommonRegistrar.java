// Stand-in for firebase-common's FirebaseCommonRegistrar (its R8-named private helpers), which the registry here does not serve; it has only the members the
// residue code calls.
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
