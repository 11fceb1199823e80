package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.api.feed.ShowdateFeed
import com.gardenor.optimusprime.model.MovieTheater
import com.gardenor.optimusprime.model.Showdate
import com.gardenor.optimusprime.utils.Utils

@Dao
interface ShowdateDao : IDao<Showdate> {

    /**
     * Query returning the distinct list of Showdate for a movie
     */
    @Query("SELECT DISTINCT day FROM Showdate WHERE movieId = :movieId ORDER BY day")
    suspend fun getShowdatesForMovie(movieId: String) : List<String>

    @Query("SELECT day FROM Showdate WHERE movieId = :movieId AND theaterId = :theaterId")
    suspend fun getShowdatesForMovieAndTheater(movieId: String, theaterId: Int) : List<String>

    @Query("SELECT day FROM Showdate WHERE movieId = :movieId")
    fun getLiveShowdatesForMovie(movieId: String) : LiveData<List<String>>

    @Query("SELECT DISTINCT day FROM Showdate ORDER BY day")
    suspend fun getAllDistinctShowdates() : List<String>

    @Query("SELECT day FROM Showdate WHERE theaterId = :theaterId")
    fun getLiveShowdatesForTheater(theaterId: Int) : LiveData<List<String>>

    /**
     * date('now') is the UTC day as YYYY-MM-DD text, so the comparison stays chronological only if
     * day uses that form. Returns at most one date, or an empty list.
     */
    @Query("SELECT DISTINCT day FROM Showdate WHERE movieId = :movieId AND day >= date('now') ORDER BY day LIMIT 1")
    suspend fun getNextShowdateForMovie(movieId: String) : List<String>

    /**
     * Syncs one movie-theater pair: feed dates already stored are kept, new ones inserted,
     * leftovers deleted. An empty feed deletes every stored date for the pair.
     */
    suspend fun refreshAll(Showdate: List<ShowdateFeed>, movieTheater: MovieTheater) {
        val storedDates = getShowdatesForMovieAndTheater(movieTheater.movieId, movieTheater.theaterId) as ArrayList

        if (Showdate.isNotEmpty()) {
            for (i in Showdate.indices) {
                val day = Utils.apiDateFormat.parse(Showdate[i].date)
                // Converted to the stored format so contains() compares like with like.
                val dbDate = Utils.roomDayFormat.format(day)
                if (storedDates.contains(dbDate)) {
                    storedDates.remove(dbDate)
                }
                else {
                    insert(Showdate(dbDate, movieTheater))
                }
            }
        }

        // Scoped to the pair, so other theaters' rows for the same day stay.
        deleteOldShowdates(storedDates, movieTheater.movieId, movieTheater.theaterId)
    }

    @Query("DELETE FROM Showdate WHERE day IN (:days) AND movieId = :movieId AND theaterId = :theaterId")
    fun deleteOldShowdates(days: List<String>, movieId: String, theaterId: Int)

    @Query("DELETE FROM Showdate WHERE day IN (:days)")
    fun deleteOldShowdates(days: List<String>)

    @Query("DELETE FROM Showdate WHERE movieId = :movieId")
    suspend fun deleteShowdatesForMovie(movieId: String)

    @Query("DELETE FROM Showdate WHERE theaterId IN (:theaterIds)")
    suspend fun deleteShowdatesForTheater(theaterIds: List<Int>)
}
