/*
 * Lays out reward items in a grid that fits the width of an enclosing BoxWithConstraints. The
 * number of items per row comes from the available width and the default item width, with a lower
 * bound of itemsInRowMin; items shrink when that bound applies. For each row it draws a divider
 * (except before the first row), then a row of reward graphics through compose.RewardItem, then a
 * matching row of unlock buttons. Both rows use the same slot width, so each button sits under its
 * graphic.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.RewardItems
import com.gardenor.optimusprime.ui.common.views.DefaultButton
import kotlin.math.roundToInt
import kotlin.math.truncate

/**
 * Implements the composable function type over BoxWithConstraintsScope, so an instance can be
 * passed directly as BoxWithConstraints content.
 */
internal class RewardsGridContent(
    private val itemDefaultWidth: Dp,
    private val itemsInRowMin: Int,
    private val rewards: List<RewardItems>,
    private val compose: AccountFragmentCompose
): @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val columnWidth: Dp = scope.maxWidth
        var currentItemWidth = itemDefaultWidth
        // Example: maxWidth 360dp and default 100dp give 3.6, truncated to 3 items at 100dp each.
        // With itemsInRowMin 4, the count becomes 4 and each item shrinks to 90dp.
        var itemCount = truncate(columnWidth / itemDefaultWidth).roundToInt()
        if (itemCount < itemsInRowMin) {
            itemCount = itemsInRowMin
            currentItemWidth = columnWidth / itemCount
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each i is the index of the first item in a row. The step must be at least 1, so
            // itemCount has to be positive. An empty list gives the range 0..-1, and nothing is
            // drawn.
            for (i in 0..rewards.size - 1 step itemCount) {
                // line separator
                if (i >= itemCount) {
                    // Only reached for the second and later rows, so the grid starts without a
                    // divider.
                    Divider(
                        modifier = Modifier
                            .padding(bottom = 30.dp)
                            .alpha(0.1f),
                        color = colorResource(id = R.color.colorAccentText),
                        thickness = 1.dp,
                        startIndent = 0.dp
                    )
                }

                // graphic content
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The last row may be partial. For example, with 7 rewards and 3 per row, the
                    // row at i=6 draws only index 6 because of the bounds check.
                    for (u in 0..itemCount - 1) {
                        val finalIndex = i + u
                        if (finalIndex < rewards.size) {
                            compose.RewardItem(
                                itemWidth = currentItemWidth,
                                rewardItem = rewards[finalIndex]
                            )
                        }
                    }
                }
                // Second row with the same slot count, width and arrangement as the graphics row,
                // keeping each button aligned under its item.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    for (u in 0..itemCount - 1) {
                        val finalIndex = i + u
                        if (finalIndex < rewards.size) {
                            Column(
                                modifier = Modifier.width(currentItemWidth),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                val reward = rewards[finalIndex]

                                // for unlock button
                                val hasNoRewardSelected = reward.rewardUrl.isBlank()
                                // A missing entitlement counts as zero available, which disables
                                // the button.
                                val currentlyAvailable = reward.entitlement?.currentlyAvailable ?: 0
                                // The button is enabled only when the reward URL is non-blank, the
                                // reward is in stock, and at least one is available.
                                val isRewardEnabled: Boolean = !hasNoRewardSelected && !reward.outOfStock && currentlyAvailable > 0
                                // Only outOfStock changes the label. Buttons disabled for other
                                // reasons still read as unlock.
                                val buttonText: String =
                                    if (reward.outOfStock) stringResource(R.string.reward_out_of_stock)
                                    else stringResource(R.string.reward_unlock)

                                // The click handler receives the blank-URL flag along with the
                                // reward and the compose host.
                                DefaultButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterHorizontally)
                                        .padding(start = 8.dp, end = 8.dp, bottom = 2.dp),
                                    text = buttonText.uppercase(),
                                    onClick = RewardItemClick(hasNoRewardSelected, compose, reward),
                                    enabled = isRewardEnabled,
                                    bgColor = colorResource(R.color.colorAccent)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
