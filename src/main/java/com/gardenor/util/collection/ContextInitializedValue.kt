package com.gardenor.util.collection

import android.content.Context

/**
 * A value made once from the first Context it is asked with, then kept for the process. The
 * application context is passed to initializer, so no activity is held.
 */
class ContextInitializedValue<T>(private val initializer: (Context) -> T) {

    @Volatile
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    fun get(context: Context): T =
        (value.takeIf { it !== UNSET } ?: synchronized(this) {
            value.takeIf { it !== UNSET } ?: initializer(context.applicationContext ?: context).also { value = it }
        }) as T

    private companion object {
        val UNSET = Any()
    }
}
