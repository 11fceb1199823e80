package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Showtime

@Dao
interface ShowtimeDao : IDao<Showtime> {

    /**
     * time() keeps only the HH:MM:SS part, so sorting is by time of day.
     */
    @Query("SELECT * FROM Showtime WHERE id = :id ORDER BY time(startDateTime) ASC")
    fun getById(id : String): LiveData<Showtime>

    @Query("SELECT * FROM Showtime WHERE id in (:ids) ORDER BY time(startDateTime) ASC")
    fun getByIds(ids: List<String>) : LiveData<List<Showtime>>

    @Query("SELECT * FROM Showtime WHERE theaterId = :idTheater AND day = :day AND movieId = :idMovie ORDER BY time(startDateTime) ASC")
    fun getShowtimesByMovieTheaterAndDay(idTheater : Int, day: String?, idMovie : String?): LiveData<List<Showtime>>

    /**
     * An empty idMovies list matches no rows.
     */
    @Query("SELECT * FROM Showtime WHERE theaterId = :idTheater AND day = :day AND movieId IN (:idMovies) ORDER BY time(startDateTime) ASC")
    fun getShowtimesByMoviesTheaterAndDay(idTheater: Int, day: String?, idMovies: List<String>?): LiveData<List<Showtime>>

    /**
     * The title comes from the joined movie row, so a showtime without a stored movie yields no
     * row.
     */
    @Query("SELECT m.title FROM Showtime s INNER JOIN Movie m ON s.movieId = m.id WHERE s.id = :idShowtime")
    suspend fun getMovieTitleByShowtimeId(idShowtime: String): String

    @Query("SELECT * FROM Showtime WHERE theaterId = :theaterId AND day = :day ORDER BY time(startDateTime) ASC")
    fun getAllShowtimeForTheaterIdAndDate(theaterId: Int, day: String): LiveData<List<Showtime>>

    /**
     * One-shot read of the same rows as the LiveData query above.
     */
    @Query("SELECT * FROM Showtime WHERE theaterId = :theaterId AND day = :day ORDER BY time(startDateTime) ASC")
    suspend fun getAllDirectShowtimeForTheaterIdAndDate(theaterId: Int, day: String): List<Showtime>

    @Query("SELECT * FROM Showtime WHERE movieId = :movieId AND day = :day ORDER BY time(startDateTime) ASC")
    fun getAllShowtimeForMovieIdAndDate(movieId: String, day: String): LiveData<List<Showtime>>

    /**
     * Takes several theaters at once, like the list form of deleteShowtimesForTheater.
     */
    @Query("SELECT id FROM Showtime WHERE theaterId IN (:theaterIds)")
    suspend fun getAllShowtimeIdsForTheaters(theaterIds: List<Int>): List<String>

    @Query("SELECT bookingUrl FROM Showtime WHERE id = :idShowtime")
    suspend fun getShowtimeBookingUrl(idShowtime: String): String

    @Query("SELECT * FROM Showtime WHERE theaterId = :theaterId")
    suspend fun getShowtimesForTheaterId(theaterId: Int): List<Showtime>

    @Query("DELETE FROM Showtime WHERE theaterId IN (:theaterIds)")
    suspend fun deleteShowtimesForTheater(theaterIds: List<Int>)
}
