/*
 * Builds a MutableLiveMap from key-value pairs, either as a plain map or backed by an EnumMap.
 */
package com.gardenor.util.lifecycle

import java.util.EnumMap

fun <K, V> mutableLiveMapOf(vararg pairs: Pair<K, V>) = MutableLiveMap(pairs.toMap())
inline fun <reified K : Enum<K>, V> mutableLiveEnumMapOf(vararg pairs: Pair<K, V>): MutableLiveMap<K, V> = MutableLiveMap<K, V>(
    EnumMap<K, V>(K::class.java).apply { putAll(pairs) }, { EnumMap(it) }, { EnumMap(it) }
)
