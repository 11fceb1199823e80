package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.EventType

@Dao
interface EventTypesDao: IDao<EventType> {

    @Query("SELECT id FROM EventType")
    suspend fun getIdTypes(): List<String>

    @Query("SELECT * FROM EventType")
    suspend fun getEventsTypes(): List<EventType>

    @Query("SELECT * FROM EventType WHERE id = :id")
    suspend fun getType(id: String): EventType?

    @Query("SELECT * from EventType")
    fun getLiveDataEventsTypes(): LiveData<List<EventType>>

    /**
     * Removes all event types unconditionally.
     */
    @Query("DELETE FROM EventType")
    fun clear()

    /**
     * Deletes the listed ids; an empty list deletes nothing.
     */
    @Query("DELETE FROM EventType WHERE id IN (:ids)")
    suspend fun deleteById(ids: List<String>)
}
