/*
 * Turns the tab-selected callback into a call on a shared Listener. It passes this object's fixed
 * source id first and the callback's int unchanged, so one receiver can tell its senders apart.
 */
package com.gardenor.optimusprime.generated.callback;
public final class OnTabSelectedListener implements com.gardenor.optimusprime.utils.OnTabSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnTabSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTabSelected(int callbackArg_0) {
        mListener._internalCallbackOnTabSelected(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnTabSelected(int sourceId , int callbackArg_0);
    }
}
