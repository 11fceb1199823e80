/*
 * Room DAO exposing rewards as LiveData sorted by name then rewardId, and a clear that empties the
 * table.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.RewardItems

@Dao
interface RewardsDao : IDao<RewardItems> {

    @Query("Select * from rewards order by rewardName ASC, rewardId ASC")
    fun getRewards():LiveData<List<RewardItems>>

    @Query("Delete from rewards")
    fun clear()
}
