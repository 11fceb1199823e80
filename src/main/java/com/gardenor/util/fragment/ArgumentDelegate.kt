/*
 * Fragment property delegate that returns the argument stored under the given key, or under the
 * property's name if no key is given.
 */
package com.gardenor.util.fragment

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgumentDelegate<T>(private val name: String? = null) : ReadOnlyProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val name = this.name ?: property.name
        // A missing arguments bundle or key yields null.
        return thisRef.arguments?.get(name) as T
    }
}
