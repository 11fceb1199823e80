/*
 * Draws the given vector as a Material 3 icon tinted with the supplied color, with no other
 * styling or click handling.
 */
package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
internal fun BaseInputTextIconContent(icon: ImageVector, iconColor: Color) {
    Icon(imageVector = icon, contentDescription = "", tint = iconColor)
}
