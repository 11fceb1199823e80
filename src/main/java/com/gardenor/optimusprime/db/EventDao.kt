/*
 * Reads and writes Event rows through Room and stores event detail feeds. insertOrUpdate merges a
 * new Event with its stored row and fills its poster and still images. insertAll runs that merge,
 * then replaces the event's associated movies. It also brings the event's theater links in line
 * with the feed, adding missing Theater rows along the way. The list queries return events ordered
 * by sortOrder, either all of them or those of one typeId.
 */
package com.gardenor.optimusprime.db

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.gardenor.optimusprime.api.feed.EventDetailsFeed
import com.gardenor.optimusprime.api.feed.MediaItemsFeed
import com.gardenor.optimusprime.model.Event
import com.gardenor.optimusprime.model.EventTheater
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.Utils
import java.util.Locale

@Dao
interface EventDao : IDao<Event> {

    @Query("SELECT * FROM Event ORDER BY sortOrder")
    suspend fun getEvents(): List<Event>

    @Query("SELECT * FROM Event WHERE typeId = :typeId ORDER BY sortOrder")
    suspend fun getEventsByFilter(typeId: String): List<Event>

    @Query("SELECT * FROM Event WHERE id = :id")
    fun getEventById(id: String): Event

    @Query("SELECT * FROM Event WHERE id = :id")
    fun getEventLiveDataById(id: String): LiveData<Event>

    @Query("SELECT id FROM Event")
    suspend fun getEventsIds(): List<String>

    /**
     * Null when no event has that id.
     */
    @Query("SELECT name FROM Event WHERE id = :id")
    fun getEventName(id: String): String?

    @Query("DELETE FROM Event WHERE id IN (:ids)")
    suspend fun deleteByEventIds(ids: List<String>)

    @Query("SELECT * FROM Event WHERE id = :id")
    fun getEventDetails(id: String): Event?

    /**
     * The list feed has no descriptions nor booking URL: those of the stored row are kept when
     * the new event has none.
     */
    @Transaction
    fun insertOrUpdate(event: Event, mediaItems: List<MediaItemsFeed>?) {
        // The type is compared in lower case, so Still or POSTER also match; other types are
        // ignored, and a later item of the same type overwrites an earlier one.
        mediaItems?.forEach {
            when (it.type.lowercase(Locale.getDefault())) {
                "still" -> event.still = Utils.encodeUrl(it.imageUrl)
                "poster" -> event.poster = Utils.encodeUrl(it.imageUrl)
            }
        }
        val existingEvent = getEventDetails(event.id)
        if (existingEvent != null) {
            if (event.shortDescription.isNullOrEmpty()) event.shortDescription = existingEvent.shortDescription
            if (event.description.isNullOrEmpty()) event.description = existingEvent.description
            // bookingUrl is non-null here, hence plain isEmpty rather than isNullOrEmpty.
            if (event.bookingUrl.isEmpty()) event.bookingUrl = existingEvent.bookingUrl
        }
        insert(event)
    }

    /**
     * Stores the event with its associated movies and theaters; theater links the feed no longer
     * holds are removed.
     */
    suspend fun insertAll(context: Context, eventId: String, eventDetailsFeed: EventDetailsFeed, database: MyDatabase) {
        insertOrUpdate(Event(eventDetailsFeed), eventDetailsFeed.mediaItems)

        val movieAssociatedDao = database.movieAssociatedDao()
        // All movie links are deleted first, so movies dropped from the feed disappear; a null
        // associatedMovies list leaves the event with none.
        movieAssociatedDao.deleteAssociatedMoviesForEvent(eventId)
        eventDetailsFeed.associatedMovies?.forEach { movieAssociatedDao.insert(eventId, it) }

        val theaterDao = database.theaterDao()
        val eventTheaterDao = database.eventTheaterDao()
        // This mutable copy lets ids still in the feed be struck out, and whatever remains is
        // removed. For example, with stored 1, 2, 3 and feed 2, 4, theater 4 gets a link and 1 and
        // 3 are removed.
        val oldTheaterIds = ArrayList(eventTheaterDao.getByEventId(eventId).orEmpty())
        eventDetailsFeed.associatedTheaters?.forEach {
            // An existing Theater is left as is; only unknown theaters are created from the feed.
            if (theaterDao.getTheaterById(it.id) == null) theaterDao.insert(Theater(it))
            if (eventTheaterDao.getByEventAndTheater(eventId, it.id) == null) {
                eventTheaterDao.insert(EventTheater(it.id, eventId))
            }
            oldTheaterIds.remove(it.id)
        }
        eventTheaterDao.removeTheatersWithEventId(eventId, oldTheaterIds)
    }
}
