/*
 * Maps a list index to a lazy-list key by applying the key function.
 */
package com.gardenor.optimusprime.ui.home

internal class TabHistoryItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }

}
