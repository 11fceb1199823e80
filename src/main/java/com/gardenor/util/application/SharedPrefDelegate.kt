/*
 * Property delegates that read and write a single SharedPreferences entry, one class per value
 * type. SharedPrefDelegate holds the shared logic: on first access it opens either the default
 * preferences or a named private file and caches that instance, then maps each property to the
 * explicit key or else to the property's own name. Subclasses supply only the typed read and
 * write. The extension functions at the end build the matching delegate for a Context, Fragment or
 * View owner.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment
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
     * Kept only until the preferences are opened, then set to null so the delegate stops
     * referencing the Context or the lambda that captured it.
     */
    private var _contextProvider: ((R) -> Context)? = contextProvider
    /**
     * Throws IllegalArgumentException once cleared; getPreferences reads it only while _prefs is
     * still null.
     */
    private val contextProvider get() = requireNotNull(_contextProvider)

    private fun clearContextProvider() {
        _contextProvider = null
    }

    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the fully
     * assigned reference.
     */
    @Volatile
    private var _prefs: SharedPreferences? = null

    /**
     * Double-checked locking: the fast path reads _prefs without locking, and the second check
     * inside synchronized keeps two first callers from both resolving a Context. If a Fragment is
     * not yet attached, requireContext throws and the provider is kept for a later retry. The
     * cached instance comes from the first owner, so a delegate reused across owners keeps that
     * owner's preferences.
     */
    fun getPreferences(thisRef: R): SharedPreferences =
          _prefs ?: synchronized(this) {
              _prefs ?: run {
                  val context = contextProvider(thisRef)
                  val preferences =
                          if (prefFileName == null) context.run { PreferenceManager.getDefaultSharedPreferences(this) }
                          else context.run { getSharedPreferences(prefFileName, Context.MODE_PRIVATE) }
                  // The cache must be set before the provider is cleared, so no caller can find
                  // both of them null.
                  _prefs = preferences
                  clearContextProvider()
                  preferences
              }
          }

    /**
     * The explicit key wins, otherwise the property name is used; for example, var volume by
     * intPref() reads the key "volume". A null from the typed read falls back to defaultValue.
     */
    override fun getValue(thisRef: R, property: KProperty<*>): T =
            getPreferences(thisRef).run { getValue(key ?: property.name) } ?: defaultValue

    /**
     * apply() writes to disk in the background, but SharedPreferences updates its in-memory copy
     * at once, so a read right after the write sees the new value.
     */
    override fun setValue(thisRef: R, property: KProperty<*>, value: T) = getPreferences(thisRef).edit().apply { putValue(key ?: property.name, value) }.apply()


    /**
     * Declared as extensions, so getValue and setValue call them with the preferences or the
     * editor as receiver.
     */
    abstract fun SharedPreferences.getValue(key: String) : T?
    abstract fun SharedPreferences.Editor.putValue(key: String, value: T) : SharedPreferences.Editor
}

/**
 * A Context owner uses a fixed Context, so the owner type T is unconstrained; the string default
 * stays null unless one is given.
 */
fun <T : Any> Context.stringPref(prefFileName: String? = null, key: String? = null, defaultValue: String? = null): ReadWriteProperty<T, String?> =
        StringPrefDelegate(this, prefFileName, key, defaultValue)

// Fragment and View delegates resolve their Context from the property owner on access
fun Fragment.stringPref(prefFileName: String? = null, key: String? = null, defaultValue: String? = null): ReadWriteProperty<Fragment, String?> =
        StringPrefDelegate({ fragment: Fragment -> fragment.requireContext() }, prefFileName, key, defaultValue)

/**
 * View owners resolve their preferences through view.context on the first access.
 */
fun View.stringPref(prefFileName: String? = null, key: String? = null, defaultValue: String? = null): ReadWriteProperty<View, String?> =
        StringPrefDelegate({ view: View -> view.context }, prefFileName, key, defaultValue)

fun <T : Any> Context.intPref(prefFileName: String? = null, key: String? = null, defaultValue: Int = 0): ReadWriteProperty<T, Int> =
        IntPrefDelegate(this, prefFileName, key, defaultValue)

fun Fragment.intPref(prefFileName: String? = null, key: String? = null, defaultValue: Int = 0): ReadWriteProperty<Fragment, Int> =
        IntPrefDelegate({ fragment: Fragment -> fragment.requireContext() }, prefFileName, key, defaultValue)

fun View.intPref(prefFileName: String? = null, key: String? = null, defaultValue: Int = 0): ReadWriteProperty<View, Int> =
        IntPrefDelegate({ view: View -> view.context }, prefFileName, key, defaultValue)

fun <T : Any> Context.longPref(prefFileName: String? = null, key: String? = null, defaultValue: Long = 0L): ReadWriteProperty<T, Long> =
        LongPrefDelegate(this, prefFileName, key, defaultValue)

fun Fragment.longPref(prefFileName: String? = null, key: String? = null, defaultValue: Long = 0L): ReadWriteProperty<Fragment, Long> =
        LongPrefDelegate({ fragment: Fragment -> fragment.requireContext() }, prefFileName, key, defaultValue)

fun View.longPref(prefFileName: String? = null, key: String? = null, defaultValue: Long = 0L): ReadWriteProperty<View, Long> =
        LongPrefDelegate({ view: View -> view.context }, prefFileName, key, defaultValue)

fun <T : Any> Context.floatPref(prefFileName: String? = null, key: String? = null, defaultValue: Float = 0f): ReadWriteProperty<T, Float> =
        FloatPrefDelegate(this, prefFileName, key, defaultValue)

fun Fragment.floatPref(prefFileName: String? = null, key: String? = null, defaultValue: Float = 0f): ReadWriteProperty<Fragment, Float> =
        FloatPrefDelegate({ fragment: Fragment -> fragment.requireContext() }, prefFileName, key, defaultValue)

fun View.floatPref(prefFileName: String? = null, key: String? = null, defaultValue: Float = 0f): ReadWriteProperty<View, Float> =
        FloatPrefDelegate({ view: View -> view.context }, prefFileName, key, defaultValue)

/**
 * The default is false; the same Context, Fragment and View forms are offered as for the other
 * types.
 */
fun <T : Any> Context.boolPref(prefFileName: String? = null, key: String? = null, defaultValue: Boolean = false): ReadWriteProperty<T, Boolean> =
        BooleanPrefDelegate(this, prefFileName, key, defaultValue)

fun Fragment.boolPref(prefFileName: String? = null, key: String? = null, defaultValue: Boolean = false): ReadWriteProperty<Fragment, Boolean> =
        BooleanPrefDelegate({ fragment: Fragment -> fragment.requireContext() }, prefFileName, key, defaultValue)

fun View.boolPref(prefFileName: String? = null, key: String? = null, defaultValue: Boolean = false): ReadWriteProperty<View, Boolean> =
        BooleanPrefDelegate({ view: View -> view.context }, prefFileName, key, defaultValue)

/**
 * The default is an empty set when no value has been stored under the key.
 */
fun <T : Any> Context.stringSetPref(prefFileName: String? = null, key: String? = null, defaultValue: Set<String> = setOf()): ReadWriteProperty<T, Set<String>> =
        StringSetPrefDelegate(this, prefFileName, key, defaultValue)

fun Fragment.stringSetPref(prefFileName: String? = null, key: String? = null, defaultValue: Set<String> = setOf()): ReadWriteProperty<Fragment, Set<String>> =
        StringSetPrefDelegate({ fragment: Fragment -> fragment.requireContext() }, prefFileName, key, defaultValue)

fun View.stringSetPref(prefFileName: String? = null, key: String? = null, defaultValue: Set<String> = setOf()): ReadWriteProperty<View, Set<String>> =
        StringSetPrefDelegate({ view: View -> view.context }, prefFileName, key, defaultValue)
