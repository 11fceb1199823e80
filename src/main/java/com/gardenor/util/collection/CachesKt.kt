/*
 * Creates a SimpleEnumCache for enum K, getting K's class through the reified type.
 */
@file:JvmName("CachesKt")

package com.gardenor.util.collection

inline fun <reified K : Enum<K>, V> enumCache(synchronized: Boolean = false, noinline creator: (K) -> V) =
	SimpleEnumCache(K::class.java, synchronized = synchronized, creator = creator)
