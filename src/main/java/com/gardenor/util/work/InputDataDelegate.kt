package com.gardenor.util.work

import androidx.work.ListenableWorker
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads the worker's input data under name (the property name when null); defaultValue when the
 * key is absent or holds another type.
 */
class InputDataDelegate<T>(
    private val name: String? = null,
    private val defaultValue: T
) : ReadOnlyProperty<ListenableWorker, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ListenableWorker, property: KProperty<*>): T {
        val value = thisRef.inputData.keyValueMap[name ?: property.name] ?: return defaultValue
        return if (defaultValue == null || defaultValue!!::class.javaObjectType.isInstance(value)) value as T else defaultValue
    }
}
