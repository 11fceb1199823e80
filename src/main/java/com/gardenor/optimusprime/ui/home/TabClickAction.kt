/*
 * Click handler that animates the pager to a fixed tab index, launching in the given scope because
 * animateScrollToPage suspends.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabClickAction(private val scope: CoroutineScope,
                     private val pagerState: PagerState,
                     private val index: Int) : () -> Unit {

    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
