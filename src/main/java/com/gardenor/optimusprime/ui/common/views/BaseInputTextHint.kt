package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class BaseInputTextHint(
  private val hint: String,
  private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
  /**
   * Shows the hint string as plain Text, with no styling added.
   */
  override operator fun invoke(p1: Composer?, p2: Int) = composableLambda(p1, p2) {
    Text(text = hint)
  }
}
