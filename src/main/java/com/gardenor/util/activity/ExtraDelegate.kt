package com.gardenor.util.activity

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ExtraDelegate<T>(private val name: String? = null) : ReadOnlyProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val name = this.name ?: property.name
        // A missing intent, extras or key returns null, even for a non-null T.
        return thisRef.intent?.extras?.get(name) as T
    }
}
