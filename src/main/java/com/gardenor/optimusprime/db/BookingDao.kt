/*
 * Reads stored bookings and splits them into upcoming and past by comparing booking_date with
 * today or a given date. Every list except the service query is ordered newest-created first.
 * clear empties the table, and a booking's poster URL can be observed by its reference.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Booking

@Dao
interface BookingDao : IDao<Booking> {
    /**
     * booking_date is compared as text with DATE('now'), the current UTC date as YYYY-MM-DD, so
     * bookings dated today land in this list and not in the past list.
     */
    @Query("SELECT * FROM Tickets_table WHERE booking_date >= DATE('now') ORDER BY created_at DESC")
    fun getLiveDataTickets(): LiveData<List<Booking>>

    /**
     * Complement of the upcoming list: only dates strictly before today.
     */
    @Query("SELECT * FROM Tickets_table WHERE booking_date < DATE('now') ORDER BY created_at DESC")
    fun getLiveDataLastTickets(): LiveData<List<Booking>>

    /**
     * DATE(:date) turns the argument into YYYY-MM-DD; a string SQLite cannot parse gives NULL, and
     * then no row matches.
     */
    @Query("SELECT * FROM Tickets_table WHERE booking_date >= DATE(:date) ORDER BY created_at DESC")
    fun getLiveFutureTickets(date: String): LiveData<List<Booking>>

    /**
     * Unlike the query above, date is compared raw and no order is applied.
     */
    @Query("SELECT * FROM Tickets_table WHERE booking_date >= :date")
    fun getFutureTicketsService(date: String): List<Booking>

    @Query("SELECT * FROM Tickets_table ORDER BY created_at DESC")
    suspend fun getTickets(): List<Booking>

    @Query("SELECT * FROM Tickets_table WHERE booking_reference = (:bookingReference)")
    suspend fun getTicketByReference(bookingReference: String): Booking?

    @Query("SELECT * FROM Tickets_table WHERE booking_reference = :bookingReference")
    fun getLiveTicketByReference(bookingReference: String): LiveData<Booking?>

    @Query("DELETE FROM Tickets_table")
    fun clear()

    @Query("SELECT poster FROM Tickets_table WHERE booking_reference = (:bookingReference)")
    fun getBookingPosterUrl(bookingReference: String): LiveData<String?>
}
