package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.EventTheater
import com.gardenor.optimusprime.model.Theater

@Dao
interface EventTheaterDao : IDao<EventTheater> {

    /**
     * Joins theaters to the event through EventTheater; each link yields one row.
     */
    @Query("SELECT t.* FROM Theater t INNER JOIN EventTheater et ON t.id = et.theaterId WHERE et.eventId = :idEvent")
    fun getTheatersByEventId(idEvent: String): LiveData<List<Theater>?>

    @Query("SELECT theaterId FROM EventTheater WHERE eventId = :id")
    suspend fun getByEventId(id: String): List<Int>?

    suspend fun removeTheatersWithEventId(idEvent: String, eventTheaters: ArrayList<Int>) {
        // Each link is deleted in its own statement, with no shared transaction.
        eventTheaters.forEach {
            removeByEventAndMovieId(idEvent, it)
        }
    }

    /**
     * Drops every theater link for all the given events.
     */
    @Query("DELETE FROM EventTheater WHERE eventId IN (:ids)")
    suspend fun removeByEventIds(ids: List<String>)

    /**
     * Despite the name, the second key is a theater id.
     */
    @Query("DELETE FROM EventTheater WHERE eventId = :idEvent AND theaterId = :idTheater")
    suspend fun removeByEventAndMovieId(idEvent: String, idTheater: Int)

    @Query("SELECT * FROM EventTheater WHERE eventId = :eventId AND theaterId = :theaterId")
    suspend fun getByEventAndTheater(eventId: String, theaterId: Int): EventTheater?
}
