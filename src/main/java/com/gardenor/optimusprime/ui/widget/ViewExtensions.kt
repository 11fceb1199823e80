/*
 * Converts a density-independent value to pixels using the display metrics of the context's
 * resources.
 */
package com.gardenor.optimusprime.ui.widget

import android.content.Context
import android.util.TypedValue

class ViewExtensions {
  companion object {
    fun convertDpToPx(sp: Float, context: Context): Float {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, context.resources.displayMetrics)
    }
  }
}
