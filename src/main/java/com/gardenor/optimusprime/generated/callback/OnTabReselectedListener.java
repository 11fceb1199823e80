/*
 * Turns the tab-reselected callback into a call on a shared Listener. It passes this object's
 * fixed source id first and the callback's int unchanged, so one receiver can tell its senders
 * apart.
 */
package com.gardenor.optimusprime.generated.callback;
public final class OnTabReselectedListener implements com.gardenor.optimusprime.utils.OnTabReselectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnTabReselectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTabReselected(int callbackArg_0) {
        mListener._internalCallbackOnTabReselected(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnTabReselected(int sourceId , int callbackArg_0);
    }
}
