/*
 * Long preference delegate built like the Int and Float ones: the base class handles file, key and
 * caching, and this class maps reads and writes to getLong and putLong.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class LongPrefDelegate<in R : Any> constructor(contextProvider: (R) -> Context,
                                                        prefFileName: String? = null,
                                                        key: String? = null,
                                                        defaultValue: Long = 0L)
    : SharedPrefDelegate<R, Long>(contextProvider, prefFileName, key, defaultValue) {

    /**
     * Same as the primary constructor, but with a Context that is fixed up front instead of
     * resolved from the owner.
     */
    constructor(context: Context,
                prefFileName: String? = null,
                key: String? = null,
                defaultValue: Long = 0L)
            : this({ context }, prefFileName, key, defaultValue)


    override fun SharedPreferences.getValue(key: String)
            = getLong(key, defaultValue)

    /**
     * This only stages the value on the editor; the base setValue calls apply() afterwards, so
     * nothing is persisted here.
     */
    override fun SharedPreferences.Editor.putValue(key: String, value: Long): SharedPreferences.Editor
            = putLong(key, value)
}
