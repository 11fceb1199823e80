package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.gardenor.optimusprime.api.feed.RewardOrderFeed
import java.io.Serializable

@Entity(tableName = "rewards_orders")
data class RewardOrderItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "rewardId")
    val id: Int = 0,
    val date: String,
    val details: String,
    val currency: String,
    val value: Float) : Serializable {

    /**
     * A missing paidAmount gives an empty currency and a value of 0f.
     */
    constructor(rewardItemsFeed: RewardOrderFeed) : this(
        date = rewardItemsFeed.date,
        details = rewardItemsFeed.details,
        currency = rewardItemsFeed.paidAmount?.currency ?: "",
        value = rewardItemsFeed.paidAmount?.value ?: 0f
    )
}
