/*
 * Stores event types and reads them back as ids, full rows, LiveData or a single type, with
 * deletes that clear the table or prune it.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.EventType

@Dao
interface EventTypesDao: IDao<EventType> {

    @Query("SELECT id FROM EventType_table")
    suspend fun getIdTypes(): List<String>

    @Query("SELECT * FROM EventType_table")
    suspend fun getEventsTypes(): List<EventType>

    /**
     * Null when no type has this id.
     */
    @Query("SELECT * FROM EventType_table WHERE id = :id")
    suspend fun getType(id: String): EventType?

    @Query("SELECT * from EventType_table")
    fun getLiveDataEventsTypes(): LiveData<List<EventType>>

    @Query("DELETE FROM EventType_table")
    fun clear()

    /**
     * Deletes every type whose id is not in ids and keeps the given ones; an empty list therefore
     * clears the table.
     */
    @Query("DELETE FROM EventType_table WHERE id NOT IN (:ids)")
    suspend fun deleteById(ids: List<String>)
}
