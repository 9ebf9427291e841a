// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which the registry does
// not serve. It keeps the events and user properties of this process in memory and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final List<String> events = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /**
     * A null value stays stored here; Firebase Analytics takes null as removing the property.
     */
    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }
}
