/*
 * Stores a nullable String preference by supplying the get and put calls that SharedPrefDelegate
 * leaves open. The Context constructor wraps the fixed context in a lambda that ignores the
 * receiver.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class StringPrefDelegate<R : Any> : SharedPrefDelegate<R, String?> {
    constructor(contextProvider : (R) -> Context, prefFileName : String? = null, key : String? = null, defaultValue : String? = null) : super(contextProvider, prefFileName, key, defaultValue)
    constructor(context : Context, prefFileName : String? = null , key : String? = null, defaultValue : String? = null) : this({ context }, prefFileName, key, defaultValue)
    /**
     * A missing key returns defaultValue, which may itself be null.
     */
    override fun SharedPreferences.getValue(key : String) = getString(key, defaultValue)
    override fun SharedPreferences.Editor.putValue(key : String, value : String?) = putString(key, value)
}
