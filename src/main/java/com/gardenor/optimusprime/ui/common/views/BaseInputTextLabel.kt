package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class BaseInputTextLabel(
  private val label: String,
  private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
  /**
   * Label slot content: shows the label string as plain Text.
   */
  override operator fun invoke(p1: Composer?, p2: Int) = composableLambda(p1, p2) {
    Text(text = label)
  }
}
