/*
 * Stores rewards from the feed as Room rows in the rewards table. The display name is the primary
 * key, stored in the rewardName column, and priority is saved in the rewardId column.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.gardenor.optimusprime.api.feed.RewardItemsFeed
import java.io.Serializable

@Entity(tableName = "rewards", primaryKeys = ["rewardName"])
data class RewardItems(var pointsCost : Float = 0.0F,
                       @ColumnInfo(name = "rewardName")
                       var displayName : String = "",
                       var imageUrl : String = "",
                       var isDisplayedInProgressBar : Boolean = false,
                       var entitlement : Entitlement?,
                       @ColumnInfo(name = "rewardId")
                       var priority : Int = 0,
                       var rewardUrl : String = "",
                       var outOfStock : Boolean = false
): Serializable {

    /**
     * A null rewardUrl from the feed becomes an empty string; the other fields are copied as
     * given.
     */
    constructor (rewardItemsFeed: RewardItemsFeed): this(
            pointsCost = rewardItemsFeed.pointsCost,
            displayName = rewardItemsFeed.displayName,
            imageUrl = rewardItemsFeed.imageUrl,
            isDisplayedInProgressBar = rewardItemsFeed.isDisplayedInProgressBar,
            entitlement = rewardItemsFeed.entitlement,
            priority = rewardItemsFeed.priority,
            rewardUrl = rewardItemsFeed.rewardUrl ?: "",
            outOfStock = rewardItemsFeed.outOfStock
    )

    /**
     * Only a priority of exactly 1 counts as top; the default 0 and any other value, e.g. 2,
     * return false.
     */
    fun isTopPriority(): Boolean {
        return priority == 1
    }
}
