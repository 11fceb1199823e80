/*
 * Returns a vertical offset equal to the rounded tab row height, ignoring density, so 56.4 becomes
 * 56.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class TabRowOffsetByHeight(private val tabRowHeight: Float) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, tabRowHeight.roundToInt())
    }
}
