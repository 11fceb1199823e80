package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class BaseInputTextSupportingText(
  private val isError: Boolean?,
  private val supportingText: String?,
  private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int) = composableLambda(p1, p2) {
    // Text appears only when isError is exactly true. A null isError counts as no error, and a
    // null supportingText shows nothing.
    if (isError == true) {
      if (supportingText != null) {
        Text(text = supportingText)
      }
    }
  }
}
