package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class BaseInputTextPasswordButton(
  private val hasHidePasswordButton: Boolean,
  private val onShowPasswordButtonClick: Function1<Boolean, Unit>,
  private val showPassword: Boolean,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val iconColor: Color,
  private val `$changed2`: Int
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int) = composableLambda(p1, p2) {
    // When hasHidePasswordButton is false nothing is emitted, so showPassword can't be toggled
    // from here.
    if (hasHidePasswordButton) {
      // Clicking toggles the password visibility
      IconButton(onClick = remember(onShowPasswordButtonClick, showPassword) {
        // Keyed on both values so a fresh handler is built whenever showPassword flips. A stale
        // handler would keep sending the old inverse value.
        TogglePasswordVisibilityClick(onShowPasswordButtonClick, showPassword)
      }) {
        Icon(imageVector = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
            contentDescription = "", tint = iconColor)
      }
    }
  }
}
