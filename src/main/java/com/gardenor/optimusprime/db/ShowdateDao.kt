/*
 * Room DAO for showdates, the day strings in programming_date tied to a movie and theater. Readers
 * get sorted distinct days per movie or overall, or the next upcoming day. refreshAll syncs one
 * movie–theater pair with a feed. It loads the stored days, converts each feed date into the Room
 * day format, inserts unseen days, and deletes stored days the feed no longer lists.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.gardenor.optimusprime.api.feed.ShowdateFeed
import com.gardenor.optimusprime.model.MovieTheater
import com.gardenor.optimusprime.model.Showdate
import com.gardenor.optimusprime.utils.Utils

@Dao
interface ShowdateDao : IDao<Showdate> {

    /**
     * Query returning the distinct list of showdates for a movie
     */
    @Query("SELECT DISTINCT programming_date FROM showdates WHERE movie_id_fk = :movieId ORDER BY programming_date")
    suspend fun getShowdatesForMovie(movieId: String) : List<String>

    // Unverified, Room reads each row's first column: the day
    @SkipQueryVerification
    @Query("SELECT * FROM showdates WHERE movie_id_fk = :movieId AND theater_id_fk = :theaterId")
    suspend fun getShowdatesForMovieAndTheater(movieId: String, theaterId: Int) : List<String>

    // Unverified, Room reads each row's first column: the day
    @SkipQueryVerification
    @Query("SELECT * FROM showdates WHERE movie_id_fk = :movieId")
    fun getLiveShowdatesForMovie(movieId: String) : LiveData<List<String>>

    @Query("SELECT DISTINCT programming_date FROM showdates ORDER BY programming_date")
    suspend fun getAllDistinctShowdates() : List<String>

    // Unverified, Room reads each row's first column: the day
    @SkipQueryVerification
    @Query("SELECT * FROM showdates WHERE theater_id_fk = :theaterId")
    fun getLiveShowdatesForTheater(theaterId: Int) : LiveData<List<String>>

    /**
     * Compared as text with SQLite's date('now'), today's UTC date, so today still counts as
     * upcoming. LIMIT 1 yields a list of at most one day, empty when nothing remains.
     */
    @Query("SELECT DISTINCT programming_date FROM showdates WHERE movie_id_fk = :movieId AND programming_date >= date('now') ORDER BY programming_date LIMIT 1")
    suspend fun getNextShowdateForMovie(movieId: String) : List<String>

    suspend fun refreshAll(showdates: List<ShowdateFeed>, movieTheater: MovieTheater) {
        // Feed days are removed from this list as they match, leaving only stale days for the
        // final delete. Example: stored [d1, d2] and feed [d2, d3] keeps d2, inserts d3 and
        // deletes d1.
        val storedDates = getShowdatesForMovieAndTheater(movieTheater.movieId, movieTheater.theaterId) as ArrayList

        if (showdates.isNotEmpty()) {
            for (i in showdates.indices) {
                // Re-formatting with the Room day format makes feed dates comparable to the stored
                // strings.
                val day = Utils.apiDateFormat.parse(showdates[i].date)
                val dbDate = Utils.roomDayFormat.format(day)
                if (storedDates.contains(dbDate)) {
                    storedDates.remove(dbDate)
                }
                else {
                    insert(Showdate(dbDate, movieTheater))
                }
            }
        }

        // Scoped to this movie and theater, so the same day stays stored for other pairs.
        deleteOldShowdates(storedDates, movieTheater.movieId, movieTheater.theaterId)
    }

    @Query("DELETE FROM showdates WHERE programming_date IN (:days) AND movie_id_fk = :movieId AND theater_id_fk = :theaterId")
    fun deleteOldShowdates(days: List<String>, movieId: String, theaterId: Int)

    /**
     * This overload drops the listed days for every movie and theater.
     */
    @Query("DELETE FROM showdates WHERE programming_date IN (:days)")
    fun deleteOldShowdates(days: List<String>)

    @Query("DELETE FROM showdates WHERE movie_id_fk = :movieId")
    suspend fun deleteShowdatesForMovie(movieId: String)

    @Query("DELETE FROM showdates WHERE theater_id_fk IN (:theaterIds)")
    suspend fun deleteShowdatesForTheater(theaterIds: List<Int>)
}
