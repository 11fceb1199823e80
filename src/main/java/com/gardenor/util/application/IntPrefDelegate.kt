/*
 * Int preference delegate that supplies only the getInt read and the putInt write;
 * SharedPrefDelegate opens the preferences and resolves the key.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class IntPrefDelegate<in R : Any> constructor(contextProvider: (R) -> Context,
                                                       prefFileName: String? = null,
                                                       key: String? = null,
                                                       defaultValue: Int = 0)
    : SharedPrefDelegate<R, Int>(contextProvider, prefFileName, key, defaultValue) {

    /**
     * Wraps a fixed Context in a provider lambda, so every owner reads the same preferences.
     */
    constructor(context: Context,
                prefFileName: String? = null,
                key: String? = null,
                defaultValue: Int = 0)
            : this({ context }, prefFileName, key, defaultValue)

    /**
     * getInt already returns defaultValue for a missing key, so the base class's null fallback
     * never fires for ints.
     */
    override fun SharedPreferences.getValue(key: String)
            = getInt(key, defaultValue)

    override fun SharedPreferences.Editor.putValue(key: String, value: Int): SharedPreferences.Editor
            = putInt(key, value)
}
