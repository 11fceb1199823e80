// Stand-in for the Firebase Analytics SDK (not served from Maven Central): nothing is sent. It
// keeps the last screen and the events it is given, so a run can read them back.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private String currentScreen;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /** The screen set last. */
    public String getCurrentScreen() {
        return currentScreen;
    }

    /** The names of the events logged so far. */
    public List<String> getEvents() {
        return Collections.unmodifiableList(events);
    }
}
