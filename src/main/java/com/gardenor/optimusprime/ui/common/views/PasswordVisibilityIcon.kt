/*
 * Picks the eye icon for the password button from the current visibility and tints it with the
 * caller's color.
 */
package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun PasswordVisibilityIcon(showPassword: Boolean, iconColor: Color) {
    // The mapping is inverted: a visible password shows VisibilityOff and a hidden one shows
    // Visibility, so flipping showPassword swaps the two icons.
    Icon(imageVector = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        contentDescription = "", tint = iconColor)
}
