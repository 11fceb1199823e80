/*
 * Room DAO for receipt lines in the tickets table, keyed by booking reference. Both reads share
 * one order: experience ascending, then highest id first. One read is observable and the other is
 * a suspend snapshot.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.ReceiptLine

@Dao
interface ReceiptLineDao : IDao<ReceiptLine> {

    @Query("SELECT * FROM tickets WHERE booking_reference = :bookingReference ORDER BY experience ASC, id DESC")
    fun getLiveLinesByBookingReference(bookingReference: String) : LiveData<List<ReceiptLine>>

    @Query("SELECT * FROM tickets WHERE booking_reference = :bookingReference ORDER BY experience ASC, id DESC")
    suspend fun getLinesByBookingReference(bookingReference: String) : List<ReceiptLine>

    /**
     * Removes a booking's lines but keeps those with status 1.
     */
    @Query("DELETE FROM tickets WHERE booking_reference = :bookingReference AND status != 1")
    fun removeOldTicketLines(bookingReference: String)

    @Query("DELETE FROM tickets")
    fun clear()
}
