/*
 * Wraps a RewardsDetailFeed, turning each of its reward items into a RewardItems.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.RewardsDetailFeed

class RewardsDetails (var memberSessionId: String? = null,
                      var rewardItems: List<RewardItems>? = null){
    /**
     * A null feed leaves both properties null, not empty.
     */
    constructor(rewardsDetailFeed: RewardsDetailFeed?): this(
        memberSessionId = rewardsDetailFeed?.memberSessionId,
        rewardItems = rewardsDetailFeed?.rewardItems?.map { RewardItems(it) }
    )
}
