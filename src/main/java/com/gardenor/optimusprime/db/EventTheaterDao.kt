/*
 * Manages the links between events and theaters in Event_Theater_table. Queries join the links to
 * Theater rows, list theater ids for an event, or fetch one pair. Removals work on one event and
 * theater pair, on a list of theaters for one event, or on several events at once.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.EventTheater
import com.gardenor.optimusprime.model.Theater

@Dao
interface EventTheaterDao : IDao<EventTheater> {

    /**
     * Joins each link of the event to its Theater row; an event without links emits an empty list.
     */
    @Query("SELECT * FROM Theater t INNER JOIN Event_Theater_table et ON t.id = et.idTheater WHERE et.idEvent = :idEvent")
    fun getTheatersByEventId(idEvent: String): LiveData<List<Theater>?>

    @Query("SELECT idTheater FROM Event_Theater_table WHERE idEvent = :id")
    suspend fun getByEventId(id: String): List<Int>?

    suspend fun removeTheatersWithEventId(idEvent: String, eventTheaters: ArrayList<Int>) {
        // Each theater id is a separate delete statement; an empty list deletes nothing.
        eventTheaters.forEach {
            removeByEventAndTheaterId(idEvent, it)
        }
    }

    /**
     * An empty ids list matches no row, so nothing is removed.
     */
    @Query("DELETE FROM Event_Theater_table WHERE idEvent IN (:ids)")
    suspend fun removeByEventIds(ids: List<String>)

    @Query("DELETE FROM Event_Theater_table WHERE idEvent = :idEvent AND idTheater = :idTheater")
    suspend fun removeByEventAndTheaterId(idEvent: String, idTheater: Int)

    @Query("SELECT * FROM Event_Theater_table WHERE idEvent = :eventId AND idTheater = :theaterId")
    suspend fun getByEventAndTheater(eventId: String, theaterId: Int): EventTheater?
}
