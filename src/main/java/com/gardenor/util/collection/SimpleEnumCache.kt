package com.gardenor.util.collection

import java.util.EnumMap

/**
 * Computes the value of each enum constant once, on first get, and keeps it. A null from creator is
 * returned but never stored.
 */
class SimpleEnumCache<K : Enum<K>, V>(
	keyClass: Class<K>,
	private val synchronized: Boolean = false,
	private val creator: (K) -> V,
) {
	private val map = EnumMap<K, V>(keyClass)

	fun get(key: K): V =
		if (synchronized) {
			synchronized(map) { internalGet(key) }
		} else {
			internalGet(key)
		}

	private fun internalGet(key: K): V =
		map[key] ?: creator(key)?.also { map[key] = it } as V
}
