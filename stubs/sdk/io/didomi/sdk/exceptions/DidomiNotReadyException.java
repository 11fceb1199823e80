// Stand-in for the Didomi consent SDK's not-ready exception (not served).
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends Exception {
}
