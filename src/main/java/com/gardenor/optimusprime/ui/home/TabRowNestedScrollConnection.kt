/*
 * Moves the tab row with nested scrolling by adding each vertical delta to a shared offset, which
 * TabRowOffsetProvider then turns into a position.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class TabRowNestedScrollConnection(private val tabRowHeight: Float, private val tabRowOffset: MutableState<Float>) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = tabRowOffset.value + available.y
        // With height 56 and offset -40, a -30 scroll gives -70, stored as -56.
        tabRowOffset.value = delta.coerceIn(-tabRowHeight, 0f)
        // Returns zero, so the scroll is not consumed here.
        return Offset.Zero
    }
}
