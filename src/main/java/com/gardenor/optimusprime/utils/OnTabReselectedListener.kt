/*
 * Callback that receives the index of a tab selected again.
 */
package com.gardenor.optimusprime.utils

interface OnTabReselectedListener {
    fun onTabReselected(tabIndex: Int)
}
