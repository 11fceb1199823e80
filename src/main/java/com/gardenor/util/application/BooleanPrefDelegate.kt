package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

/**
 * Boolean preference exposed as a delegated property. Without a key the property name is used;
 * without a file name the default preferences are used.
 */
internal class BooleanPrefDelegate<in R : Any> constructor(contextProvider: (R) -> Context,
                                                           prefFileName: String? = null,
                                                           key: String? = null,
                                                           defaultValue: Boolean = false)
    : SharedPrefDelegate<R, Boolean>(contextProvider, prefFileName, key, defaultValue) {

    constructor(context: Context,
                prefFileName: String? = null,
                key: String? = null,
                defaultValue: Boolean = false)
            : this({ context }, prefFileName, key, defaultValue)

    override fun SharedPreferences.getValue(key: String)
            = getBoolean(key, defaultValue)

    override fun SharedPreferences.Editor.putValue(key: String, value: Boolean): SharedPreferences.Editor
            = putBoolean(key, value)
}
