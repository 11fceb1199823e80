/*
 * Describes the content of the account history lazy list as a function over LazyListScope, invoked
 * with the scope that receives the items. Items are added in a fixed top-to-bottom order: the
 * tickets header, a four-column ticket grid, an optional reward-orders block, and a logout section
 * that is always last. The ticket and order lists are read from Compose State, so the list
 * reflects their values at the time it is built. The reward-orders block is gated on the
 * connection flag and on orders being present, and it can end with a show-more item when more
 * orders exist than are loaded.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.RewardOrderItem
import com.gardenor.optimusprime.ui.common.views.gridItems
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.displayDateWithDash
import com.gardenor.util.collection.IterUtil
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
internal class TabHistoryLazyColumn(
    private val userConnected: Boolean?,
    private val fragment: AccountFragmentCompose,
    private val tickets: State<List<Booking>?>,
    private val orders: State<List<RewardOrderItem>?>,
    private val ordersAll: State<List<RewardOrderItem>?>,
    private val pagerState: PagerState
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                TabTicketsHeader(fragment, tickets)(this)
            }
            // No grid rows are added while the tickets state holds null.
            tickets.value?.let { todoList ->
                gridItems(
                    data = todoList,
                    modifier = Modifier
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    columnCount = 4,
                    itemContent = { TabHistoryGridItem(fragment, it) }
                )
            }
            // A null connection flag counts as not connected, so the order block is skipped.
            if (
                userConnected == true &&
                !IterUtil.isEmpty(orders.value)
            ) {
                item {
                    Spacer(
                        modifier = Modifier
                            .height(25.dp)
                    )
                }
                item {
                    lambda1(this)
                    TabHistoryRewardOrderItem(fragment)
                }
                items(orders.value.orEmpty()) { order ->
                    fragment.RewardOrder(
                        order.details,
                        order.date.displayDateWithDash(),
                        (if (order.value <= 0) order.value.roundToInt()
                            .toString() else "+" + order.value.roundToInt())
                    )
                }
                // With a pagination size of 10 and 25 total orders, show-more appears while 10 are
                // loaded and disappears at 25; a null loaded list counts as -1, which always
                // passes the second check.
                if (ordersAll.value.orEmpty().size > fragment.viewModel.rewardOrdersPaginationSize
                    && (orders.value?.size ?: -1) < ordersAll.value.orEmpty().size
                ) {
                    item {
                        TabHistoryShowMoreItem(fragment)
                    }
                }
            }
            item {
                fragment.LogoutSection(
                    userConnected,
                    pagerState,
                    horizontal = 0.dp
                )
            }
        }
    }

}
