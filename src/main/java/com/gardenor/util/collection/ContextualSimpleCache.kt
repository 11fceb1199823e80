/*
 * Computes values per key on first lookup with a creator that receives a Context, storing them in
 * an ArrayMap seeded from initialValues. When synchronized is set, each lookup holds the map's
 * lock.
 */
package com.gardenor.util.collection

import android.content.Context
import androidx.collection.ArrayMap

class ContextualSimpleCache<K, V>(
	initialValues: Map<K, V> = emptyMap(),
	private val synchronized: Boolean = false,
	private val creator: Context.(K) -> V,
) {
	private val map = ArrayMap<K, V>().apply { putAll(initialValues) }

	fun get(context: Context, key: K): V =
		if (synchronized) {
			synchronized(map) { internalGet(context, key) }
		} else {
			internalGet(context, key)
		}

	/**
	 * A null from the creator is not stored and is recomputed next time. A stored null is treated
	 * as missing.
	 */
	private fun internalGet(context: Context, key: K): V =
		(map[key] ?: creator(context, key)?.also { map[key] = it }) as V
}
