/*
 * Renders a logout section as a lazy-list item: invoke runs LogoutSection in the owner fragment's
 * scope, passing the nullable connection flag and pager state through unchanged and fixing both
 * top and bottom at 0.dp.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
class TabTicketsLogoutItem(
    private val owner: AccountFragmentCompose,
    private val userConnected: Boolean?,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(owner) {
            LogoutSection(
                userConnected = userConnected,
                pagerState = pagerState,
                bottom = 0.dp,
                top = 0.dp,
            )
        }
    }
}
