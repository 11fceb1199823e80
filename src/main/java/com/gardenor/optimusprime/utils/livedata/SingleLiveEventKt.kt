/*
 * Fires a Unit event, set directly on the main thread and posted otherwise.
 */
@file:JvmName("SingleLiveEventKt")

package com.gardenor.optimusprime.utils.livedata

import android.os.Looper

inline fun SingleLiveEvent<Unit>.call() {
    if (Looper.getMainLooper() == Looper.myLooper()) setValue(Unit)
    else postValue(Unit)
}
