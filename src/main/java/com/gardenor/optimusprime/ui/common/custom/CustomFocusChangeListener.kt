/*
 * Declares one callback, quitFocus, which takes no arguments and returns nothing.
 */
package com.gardenor.optimusprime.ui.common.custom

interface CustomFocusChangeListener {

    fun quitFocus()
}
