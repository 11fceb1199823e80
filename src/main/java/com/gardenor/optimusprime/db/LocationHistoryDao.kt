/*
 * Reads saved location searches: up to ten for a recent list, one as the latest, or one by id.
 * Neither limited query has an ORDER BY, so SQLite decides which rows come first.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.LocationHistory

@Dao
interface LocationHistoryDao : IDao<LocationHistory> {

    @Query("SELECT * FROM LocationHistory_table limit 10")
    fun getLastLocationSearches(): LiveData<List<LocationHistory>>

    @Query("SELECT * FROM LocationHistory_table limit 1")
    fun getLastLocation(): LiveData<LocationHistory>

    @Query("SELECT * FROM LocationHistory_table WHERE id = :id")
    suspend fun getLocation(id: String): LocationHistory?
}
