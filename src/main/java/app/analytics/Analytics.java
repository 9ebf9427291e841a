/*
 * Keeps one FirebaseAnalytics client for the whole process. getInstance builds it on the first
 * call from App.instance. logEvent and setProperty then pass events and user properties to that
 * client unchanged.
 */
package app.analytics;

import android.os.Bundle;

import com.evsanix.cdm.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's event log: events and user properties go to Firebase Analytics.
 */
public final class Analytics {
    private static Analytics instance;
    public final FirebaseAnalytics firebase;

    private Analytics(FirebaseAnalytics firebase) {
        this.firebase = firebase;
    }

    /**
     * Synchronized, so threads that race on the first call still build only one instance.
     */
    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics(FirebaseAnalytics.getInstance(App.instance));
        }
        return instance;
    }

    public final void logEvent(String name, Bundle params) {
        firebase.logEvent(name, params);
    }

    public final void setProperty(String name, String value) {
        firebase.setUserProperty(name, value);
    }
}
