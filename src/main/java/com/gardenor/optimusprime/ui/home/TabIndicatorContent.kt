/*
 * Draws the tab row's accent-coloured indicator under the tab matching the pager's current page,
 * using the standard indicator height.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.gardenor.optimusprime.R

class TabIndicatorContent(private val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {

    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(modifier = with(TabRowDefaults) {
                                     // currentPage indexes tabPositions directly, so the pager
                                     // must not have more pages than tabs, or this throws
                                     // IndexOutOfBoundsException.
                                     Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                                 },
                                 height = TabRowDefaults.IndicatorHeight,
                                 color = colorResource(R.color.colorAccent))
    }
}
