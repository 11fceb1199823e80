/*
 * Callback that receives the index of the selected tab.
 */
package com.gardenor.optimusprime.utils

interface OnTabSelectedListener {
    fun onTabSelected(tabIndex: Int)
}
