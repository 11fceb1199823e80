/*
 * Builds the heading row of the reward order list by reusing the shared RewardOrder composable,
 * filling its details, date and value slots with fixed label strings instead of order data, set
 * bold at 16 sp.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardenor.optimusprime.R

@Composable
internal fun LazyItemScope.TabHistoryRewardOrderItem(compose: AccountFragmentCompose) {
    compose.RewardOrder(
        details = compose.resources.getString(R.string.order_history_details),
        date = compose.resources.getString(R.string.date),
        value = compose.resources.getQuantityString(R.plurals.points, 2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 8.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}
