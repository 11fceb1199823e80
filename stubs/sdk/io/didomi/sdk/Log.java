// Stand-in for the Didomi consent SDK's logger (not served): writes to android.util.Log.
package io.didomi.sdk;

public final class Log {
    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d("Didomi", message);
    }
}
