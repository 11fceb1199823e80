/*
 * Reads the shared tab row offset on each call and returns it rounded as a vertical IntOffset, so
 * -12.6 becomes -13; density is unused.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class TabRowOffsetProvider(private val tabRowOffset: MutableState<Float>) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, tabRowOffset.value.roundToInt())
    }
}
