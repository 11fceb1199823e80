package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
internal fun BaseInputTextIcon(icon: ImageVector?, iconColor: Color) {
    // The end icon is decorative: its button does nothing on click
    if (icon != null) {
        IconButton(onClick = BaseInputTextIconClick) {
            BaseInputTextIconContent(icon, iconColor)
        }
    }
}
