package com.gardenor.util.collection

import android.content.Context

/**
 * A value made once from the first Context it is asked with, then kept for the process. The
 * application context is passed to initializer, so no activity is held.
 */
class ContextInitializedValue<T>(private val initializer: (Context) -> T) {

    @Volatile
    private var initialized = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    fun get(context: Context): T {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = initializer(context.applicationContext ?: context)
                    initialized = true
                }
            }
        }
        return value as T
    }
}
