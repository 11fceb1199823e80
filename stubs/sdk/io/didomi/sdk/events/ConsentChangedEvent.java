// Stand-in for the Didomi consent SDK's consent-changed event (not served).
package io.didomi.sdk.events;

public class ConsentChangedEvent {
}
