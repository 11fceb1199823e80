// Stand-in for the Didomi consent SDK (not served by any package registry): a plain in-process
// consent state. It is ready once initialized and reports no consent to collect unless a run
// sets it so; a run records a choice with setUserConsent, which raises consentChanged.
package io.didomi.sdk;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Didomi {
    private static Didomi instance;

    private final List<EventListener> listeners = new ArrayList<>();
    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private final Map<String, Boolean> vendorConsents = new HashMap<>();
    private boolean ready;
    private boolean consentToCollect;
    private int preferencesShown;

    public static synchronized Didomi getInstance() {
        if (instance == null) instance = new Didomi();
        return instance;
    }

    public void initialize(Application application, String apiKey, String localConfigurationPath,
            String remoteConfigurationUrl, String providerId, Boolean disableDidomiRemoteConfig,
            String languageCode, String noticeId) {
        ready = true;
        List<DidomiCallable> pending = new ArrayList<>(readyCallbacks);
        readyCallbacks.clear();
        for (DidomiCallable callable : pending) callable.call();
    }

    public void onReady(DidomiCallable callable) {
        if (ready) callable.call();
        else readyCallbacks.add(callable);
    }

    public boolean isReady() {
        return ready;
    }

    public void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setupUI(FragmentActivity activity) {
    }

    public boolean shouldConsentBeCollected() {
        return consentToCollect && vendorConsents.isEmpty();
    }

    /** Whether a run wants the consent notice (stand-in setting; none by default). */
    public void setConsentToCollect(boolean consentToCollect) {
        this.consentToCollect = consentToCollect;
    }

    public Boolean getUserConsentStatusForVendor(String vendorId) {
        return vendorConsents.get(vendorId);
    }

    public Boolean getUserConsentStatusForVendorAndRequiredPurposes(String vendorId) {
        return vendorConsents.get(vendorId);
    }

    /** Records the user's choice for a vendor and tells every listener, as the notice would. */
    public void setUserConsent(String vendorId, boolean consent) {
        vendorConsents.put(vendorId, consent);
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.consentChanged(new ConsentChangedEvent());
        }
    }

    public void showPreferences(FragmentActivity activity) {
        preferencesShown++;
    }

    /** How many times the preferences were asked for. */
    public int getPreferencesShown() {
        return preferencesShown;
    }
}
