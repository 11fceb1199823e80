/*
 * Holds one shared composable lambda that draws a white share icon, with the content description
 * "Icon", inside a row scope.
 */
package com.gardenor.optimusprime.ui.event

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("ClassName")
object ComposableSingletonsEventFragmentKt {
  /**
   * Kept as a field so every caller reuses one lambda instance.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
		Icon(Icons.Default.Share, "Icon", tint = Color.White)
	  }
}
