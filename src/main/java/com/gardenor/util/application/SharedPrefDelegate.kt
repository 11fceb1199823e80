package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("DEPRECATION")
internal sealed class SharedPrefDelegate<in R : Any, T : Any?>(contextProvider: (R) -> Context,
                                                               private val prefFileName: String? = null,
                                                               protected val key: String? = null,
                                                               protected val defaultValue: T)
    : ReadWriteProperty<R, T> {

    /**
     * Cleared once preferences are resolved, so the delegate stops holding the captured Context.
     * After that, reading contextProvider would throw.
     */
    private var _contextProvider: ((R) -> Context)? = contextProvider
    private val contextProvider get() = requireNotNull(_contextProvider)

    @Volatile
    private var _prefs: SharedPreferences? = null

    /**
     * Double-checked locking. Only the first caller's thisRef selects the Context; later calls
     * reuse the cached instance for any thisRef.
     */
    fun getPreferences(thisRef: R): SharedPreferences =
          _prefs ?: synchronized(this) {
              _prefs ?: run {
                  val context = contextProvider(thisRef)
                  val preferences =
                          if (prefFileName == null) context.run { PreferenceManager.getDefaultSharedPreferences(this) }
                          else context.run { getSharedPreferences(prefFileName, Context.MODE_PRIVATE) }
                  _prefs = preferences
                  _contextProvider = null
                  preferences
              }
          }

    /**
     * The key falls back to the property name. Renaming a property that has no explicit key
     * therefore loses its stored value.
     */
    override fun getValue(thisRef: R, property: KProperty<*>): T =
            getPreferences(thisRef).run { getValue(key ?: property.name) } ?: defaultValue

    /**
     * apply() writes to disk asynchronously, but the new value is readable in memory at once.
     */
    override fun setValue(thisRef: R, property: KProperty<*>, value: T) = getPreferences(thisRef).edit().apply { putValue(key ?: property.name, value) }.apply()


    abstract fun SharedPreferences.getValue(key: String) : T?
    abstract fun SharedPreferences.Editor.putValue(key: String, value: T) : SharedPreferences.Editor
}
