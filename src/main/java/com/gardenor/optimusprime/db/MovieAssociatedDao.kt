/*
 * Stores movies linked to an event as rows of event id, title and image URL. These rows are read
 * back per event as LiveData and deleted per event.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.api.feed.MovieAssociatedFeed
import com.gardenor.optimusprime.model.EventAssociatedMovie

@Dao
interface MovieAssociatedDao : IDao<EventAssociatedMovie> {

    @Query("SELECT * FROM EventAssociatedMovie_table WHERE idEvent = :idEvent")
    fun getAssociatedMovies(idEvent: String): LiveData<List<EventAssociatedMovie>?>

    @Query("DELETE FROM EventAssociatedMovie_table WHERE idEvent = :idEvent")
    fun deleteAssociatedMoviesForEvent(idEvent: String)

    /**
     * Takes the URL of the first media item; null media items, an empty list or a null URL store
     * an empty string instead.
     */
    fun insert(idEvent: String, movie: MovieAssociatedFeed) {
        insert(EventAssociatedMovie(idEvent, movie.title, movie.mediaItems?.getOrNull(0)?.imageUrl ?: ""))
    }
}
