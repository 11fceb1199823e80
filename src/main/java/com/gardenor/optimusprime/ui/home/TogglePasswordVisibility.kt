/*
 * Flips the shared show-password flag on each call and ignores the checked argument.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.runtime.MutableState

class TogglePasswordVisibility(private val showPasswordState: MutableState<Boolean>) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        showPasswordState.value = !showPasswordState.value
    }
}
