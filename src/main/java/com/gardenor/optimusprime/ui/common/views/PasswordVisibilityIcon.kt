package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal class PasswordVisibilityIcon(
  private val showPassword: Boolean,
  private val iconColor: Color,
  private val `$changed1`: Int
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int) = composableLambda(p1, p2) {
    // The icon shows the action, not the state: a visible password shows VisibilityOff and a
    // hidden one shows Visibility.
    Icon(imageVector = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        contentDescription = "", tint = iconColor)
  }
}
