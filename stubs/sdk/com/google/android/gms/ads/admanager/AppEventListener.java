// Stand-in for Google Ad Manager's app event listener (the ads SDK is not served).
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
