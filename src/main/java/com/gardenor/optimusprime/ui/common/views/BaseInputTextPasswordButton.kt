/*
 * Shows a password visibility button only when the field asks for one. A click tells the caller
 * the opposite of the current visibility, and the caller decides the new state.
 */
package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
internal fun BaseInputTextTrailingIcon(
    hasHidePasswordButton: Boolean,
    onShowPasswordButtonClick: (Boolean) -> Unit,
    showPassword: Boolean,
    iconColor: Color
) {
    if (hasHidePasswordButton) {
        // Clicking toggles the password visibility
        IconButton(onClick = remember(onShowPasswordButtonClick, showPassword) {
            TogglePasswordVisibilityClick(onShowPasswordButtonClick, showPassword)
        }) {
            PasswordVisibilityIcon(showPassword, iconColor)
        }
    }
}
