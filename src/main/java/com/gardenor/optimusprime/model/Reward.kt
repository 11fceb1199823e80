/*
 * Wraps a feed's reward items in a RewardsDetails and keeps the member session id, which defaults
 * to an empty string.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.RewardFeed

class Reward (var rewardDetailsParent: RewardsDetails,
              var memberSessionId: String? = "")
{
    constructor (rewardFeed: RewardFeed):this(

            rewardDetailsParent = RewardsDetails(rewardFeed.rewardItems),
            memberSessionId = rewardFeed.memberSessionId
    )
}
