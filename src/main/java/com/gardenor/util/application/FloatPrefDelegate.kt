/*
 * Float preference delegate: SharedPrefDelegate picks the preferences file, the key and the
 * default, and this class only plugs in getFloat and putFloat.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class FloatPrefDelegate<in R : Any>
constructor(contextProvider: (R) -> Context,
            prefFileName: String? = null,
            key: String? = null,
            defaultValue: Float = 0F)
    : SharedPrefDelegate<R, Float>(contextProvider, prefFileName, key, defaultValue) {


    /**
     * For callers that already hold a Context, which is wrapped in a lambda that ignores the
     * property owner.
     */
    constructor(context: Context,
                prefFileName: String? = null,
                key: String? = null,
                defaultValue: Float = 0F)
            : this({ context }, prefFileName, key, defaultValue)

    override fun SharedPreferences.getValue(key: String) = getFloat(key, defaultValue)
    override fun SharedPreferences.Editor.putValue(key: String, value: Float): SharedPreferences.Editor = putFloat(key, value)
}
