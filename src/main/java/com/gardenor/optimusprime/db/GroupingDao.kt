/*
 * Fetches a single Grouping row by its id through a suspend query.
 */
package com.gardenor.optimusprime.db

import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Grouping

@Dao
interface GroupingDao : IDao<Grouping> {
    @Query("SELECT * FROM Grouping_table WHERE id = :id")
    suspend fun getById(id: String): Grouping
}
