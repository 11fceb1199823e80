/*
 * Wraps a plain callback as a Boolean listener, ignoring the checked value.
 */
package com.gardenor.optimusprime.ui.home

class SettingRowClick(private val onClick: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        onClick()
    }
}
