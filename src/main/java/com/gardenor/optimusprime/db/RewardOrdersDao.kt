package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.RewardOrderItem

@Dao
interface RewardOrdersDao : IDao<RewardOrderItem> {

    /**
     * Newest date first; id breaks ties so equal dates order stably.
     */
    @Query("Select * from rewardOrders order by date DESC, id DESC")
    fun getRewardOrders():LiveData<List<RewardOrderItem>>

    @Query("Delete from rewardOrders")
    fun clear()
}
