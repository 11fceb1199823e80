/*
 * Room DAO over the showtimes table. Most reads filter by theater, movie and programming day, and
 * they sort by time(showtime), the time-of-day part SQLite extracts, so rows come in clock order.
 * LiveData variants serve observers and suspend variants return one-off lists. Smaller lookups
 * fetch a joined movie title, a booking URL or ids per theater, and one delete clears whole
 * theaters.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Showtime

@Dao
interface ShowtimeDao : IDao<Showtime> {

    /**
     * A single id matches at most one row, so the ORDER BY changes nothing.
     */
    @Query("SELECT * FROM showtimes WHERE id = :id ORDER BY time(showtime) ASC")
    fun getById(id : String): LiveData<Showtime>

    @Query("SELECT * FROM showtimes WHERE id in (:ids) ORDER BY time(showtime) ASC")
    fun getByIds(ids: List<String>) : LiveData<List<Showtime>>

    @Query("SELECT * FROM showtimes WHERE theater_id_fk = :idTheater AND programming_date = :day AND movie_id_fk = :idMovie ORDER BY time(showtime) ASC")
    fun getShowtimesByMovieTheaterAndDay(idTheater : Int, day: String?, idMovie : String?): LiveData<List<Showtime>>

    /**
     * Several movies are merged into one clock-ordered list.
     */
    @Query("SELECT * FROM showtimes WHERE theater_id_fk = :idTheater AND programming_date = :day AND movie_id_fk IN (:idMovies) ORDER BY time(showtime) ASC")
    fun getShowtimesByMoviesTheaterAndDay(idTheater: Int, day: String?, idMovies: List<String>?): LiveData<List<Showtime>>

    /**
     * The title comes from the joined movie row, so a showtime without a stored movie yields no
     * row.
     */
    @Query("SELECT m.title FROM showtimes s INNER JOIN Movie m ON s.movie_id_fk = m.id WHERE s.id = :idShowtime")
    suspend fun getMovieTitleByShowtimeId(idShowtime: String): String

    @Query("SELECT * FROM showtimes WHERE theater_id_fk = :theaterId AND programming_date = :day ORDER BY time(showtime) ASC")
    fun getAllShowtimeForTheaterIdAndDate(theaterId: Int, day: String): LiveData<List<Showtime>>

    /**
     * Suspend twin of the query above, returning a one-time list instead of observing changes.
     */
    @Query("SELECT * FROM showtimes WHERE theater_id_fk = :theaterId AND programming_date = :day ORDER BY time(showtime) ASC")
    suspend fun getAllDirectShowtimeForTheaterIdAndDate(theaterId: Int, day: String): List<Showtime>

    @Query("SELECT * FROM showtimes WHERE movie_id_fk = :movieId AND programming_date = :day ORDER BY time(showtime) ASC")
    fun getAllShowtimeForMovieIdAndDate(movieId: String, day: String): LiveData<List<Showtime>>

    @Query("SELECT id FROM showtimes WHERE theater_id_fk IN (:theaterIds)")
    suspend fun getAllShowtimeIdsForTheaters(theaterIds: List<Int>): List<String>

    @Query("SELECT shows_url FROM showtimes WHERE id = :idShowtime")
    suspend fun getShowtimeBookingUrl(idShowtime: String): String

    @Query("SELECT * FROM showtimes WHERE theater_id_fk = :theaterId")
    suspend fun getShowtimesForTheaterId(theaterId: Int): List<Showtime>

    /**
     * Deletes showtimes rows only. ShowdateDao.deleteShowdatesForTheater clears the matching
     * showdates separately.
     */
    @Query("DELETE FROM showtimes WHERE theater_id_fk IN (:theaterIds)")
    suspend fun deleteShowtimesForTheater(theaterIds: List<Int>)
}
