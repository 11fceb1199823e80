// Stand-in for the Batch push SDK (not served by any package registry): no push is sent. It keeps
// the configuration, the opt-in state, the installation id and the user data it is given, so a
// run can read them back.
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Batch {
    private static Config config;
    private static boolean optedOut;

    private Batch() {
    }

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    public static Config getConfig() {
        return config;
    }

    public static void optIn(Context context) {
        optedOut = false;
    }

    public static void optOut(Context context) {
        optedOut = true;
    }

    public static boolean isOptedOut(Context context) {
        return optedOut;
    }

    public static void onStart(Activity activity) {
    }

    public static final class Messaging {
        private static boolean doNotDisturb;

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturb = enabled;
        }

        public static boolean isDoNotDisturbEnabled() {
            return doNotDisturb;
        }
    }

    public static final class User {
        private static final String INSTALLATION_ID = UUID.randomUUID().toString();
        static final Map<String, Object> attributes = new HashMap<>();
        static final Map<String, Set<String>> tags = new HashMap<>();

        private User() {
        }

        public static String getInstallationID() {
            return INSTALLATION_ID;
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        /** The attributes saved so far. */
        public static Map<String, Object> getAttributes() {
            return Collections.unmodifiableMap(attributes);
        }

        /** The tags saved so far in a collection. */
        public static Set<String> getTags(String collection) {
            Set<String> set = tags.get(collection);
            return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        }
    }
}
