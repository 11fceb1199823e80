package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Booking

@Dao
interface BookingDao : IDao<Booking> {
    /**
     * Every booking, latest showtime first.
     */
    @Query("SELECT * FROM booking ORDER BY showtimeDate DESC")
    fun getLiveDataTickets(): LiveData<List<Booking>>

    /**
     * The three bookings with the latest showtimes.
     */
    @Query("SELECT * FROM booking ORDER BY showtimeDate DESC LIMIT 3")
    fun getLiveDataLastTickets(): LiveData<List<Booking>>

    @Query("SELECT * FROM booking WHERE showtimeDate > :date ORDER BY showtimeDate DESC")
    fun getLiveFutureTickets(date: String): LiveData<List<Booking>>

    /**
     * Same rows as getLiveFutureTickets, read once: :date is compared as text.
     */
    @Query("SELECT * FROM booking WHERE showtimeDate > :date ORDER BY showtimeDate DESC")
    fun getFutureTicketsService(date: String): List<Booking>

    @Query("SELECT * FROM booking ORDER BY showtimeDate DESC")
    suspend fun getTickets(): List<Booking>

    @Query("SELECT * FROM booking WHERE bookingReference = :bookingReference")
    suspend fun getTicketByReference(bookingReference: String): Booking?

    @Query("SELECT * FROM booking WHERE bookingReference = :bookingReference")
    fun getLiveTicketByReference(bookingReference: String): LiveData<Booking?>

    /**
     * Removes every booking, past and upcoming.
     */
    @Query("DELETE FROM booking")
    fun clear()

    @Query("SELECT moviePoster FROM booking WHERE bookingReference = :bookingReference")
    fun getBookingPosterUrl(bookingReference: String): LiveData<String?>
}
