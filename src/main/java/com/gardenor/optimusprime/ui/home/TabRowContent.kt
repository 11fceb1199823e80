/*
 * Emits one Tab per item, marking as selected the tab that matches the pager's current page; a
 * click animates the pager to that tab through TabClickAction.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

class TabRowContent(private val tabRowItems: List<AccountFragmentCompose.TabRowItem>,
                    private val pagerState: PagerState,
                    private val coroutineScope: CoroutineScope) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The list index doubles as the page index, so item order must match the pager's page
        // order.
        tabRowItems.forEachIndexed { index, item ->
            Tab(selected = pagerState.currentPage == index,
                onClick = TabClickAction(coroutineScope, pagerState, index),
                text = { TabTitleContent(item)() })
        }
    }
}
