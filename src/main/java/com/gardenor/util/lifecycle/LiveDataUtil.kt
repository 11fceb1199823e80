/*
 * Extension helpers for LiveData: thread-aware value setting, re-emitting the current value,
 * null-filtered observation and a shared no-op observer.
 */
@file:JvmName("LiveDataUtil")

package com.gardenor.util.lifecycle

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<T>.changeValue(value: T) {
    // Threads without a Looper get null from myLooper(), so they take the postValue branch.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.refresh() {
    // Re-emits the current value so observers run again; a null value is passed on as null.
    changeValue(value as T)
}

fun <T> LiveData<T>.observeNotNull(lifecycleOwner: LifecycleOwner, observer: (T & Any) -> Unit) {
    observe(lifecycleOwner) { value ->
        if (value != null) {
            observer(value)
        }
    }
}

/**
 * One shared instance serves every T, since its onChanged never reads the argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> emptyObserver(): Observer<T> = EmptyObserver as Observer<T>
