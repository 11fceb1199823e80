/*
 * Room DAO exposing reward orders as LiveData, newest date first with rewardId breaking ties, plus
 * a clear that empties the table.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.RewardOrderItem

@Dao
interface RewardOrdersDao : IDao<RewardOrderItem> {

    @Query("Select * from rewards_orders order by date DESC, rewardId DESC")
    fun getRewardOrders():LiveData<List<RewardOrderItem>>

    @Query("Delete from rewards_orders")
    fun clear()
}
