/*
 * Stores a Set<String> preference through SharedPrefDelegate, with an empty set as the default.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class StringSetPrefDelegate<R : Any> : SharedPrefDelegate<R, Set<String>> {
    constructor(contextProvider : (R) -> Context, prefFileName : String? = null, key : String? = null, defaultValue : Set<String> = emptySet()) : super(contextProvider, prefFileName, key, defaultValue)
    /**
     * Wraps a fixed context in a lambda so every receiver shares it.
     */
    constructor(context : Context, prefFileName : String? = null , key : String? = null, defaultValue : Set<String> = emptySet()) : this({ context }, prefFileName, key, defaultValue)
    /**
     * The elvis keeps the result non-null, so callers always get a set, empty when getStringSet
     * returns null.
     */
    override fun SharedPreferences.getValue(key : String) = getStringSet(key, defaultValue) ?: emptySet()
    override fun SharedPreferences.Editor.putValue(key : String, value : Set<String>) = putStringSet(key, value)
}
