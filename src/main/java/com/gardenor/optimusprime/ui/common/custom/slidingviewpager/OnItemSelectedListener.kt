package com.gardenor.optimusprime.ui.common.custom.slidingviewpager

/**
 * Callback receiving a list of items and the index of the selected one.
 */
interface OnItemSelectedListener {
    fun onItemSelected(items: List<Any>, index: Int)
}
