package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class BaseInputTextIconButton(
  private val icon: ImageVector?,
  private val iconColor: Color,
  private val `$changed`: Int,
  private val `$changed1`: Int
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int) = composableLambda(p1, p2) {
    // The end icon is decorative: its button does nothing on click
    if (icon != null) {
      IconButton(onClick = BaseInputTextIconClick) {
        Icon(imageVector = icon, contentDescription = "", tint = iconColor)
      }
    }
  }
}
