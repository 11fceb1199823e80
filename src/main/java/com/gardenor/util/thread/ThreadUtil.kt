package com.gardenor.util.thread

import android.os.Looper

object ThreadUtil {

    /**
     * True when called on the main (UI) thread.
     */
    @JvmStatic
    val isInMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()
}
