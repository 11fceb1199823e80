/*
 * Handles a click on a reward item by asking the fragment to open the item's reward page, unless
 * the URL was flagged invalid.
 */
package com.gardenor.optimusprime.ui.home

import com.gardenor.optimusprime.model.RewardItems

internal class RewardItemClick(
    private val isRewardUrlInvalid: Boolean,
    private val fragment: AccountFragmentCompose,
    private val rewardItem: RewardItems
) : () -> Unit {
    override fun invoke() {
        if (!isRewardUrlInvalid)
            fragment.openRewardsItemPage(rewardItem.rewardUrl)
    }
}
