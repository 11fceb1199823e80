/*
 * Builds MutableStateFlowMap instances from pairs. The enum variant starts from an EnumMap and
 * copies through EnumMap in both conversion functions, so the map stays enum-keyed.
 */
package com.gardenor.util.coroutines

import java.util.EnumMap

fun <K, V : Any> mutableStateFlowMapOf(
    vararg pairs: Pair<K, V>
) = MutableStateFlowMap(pairs.toMap())

inline fun <reified K : Enum<K>, V : Any> mutableStateFlowEnumMapOf(
    vararg pairs: Pair<K, V>
) = MutableStateFlowMap(
    EnumMap<K, V>(K::class.java).apply {
        for ((key, value) in pairs) {
            put(key, value)
        }
    },
    toMutableCollection = { EnumMap(it) },
    toCollection = { EnumMap(it) },
)
