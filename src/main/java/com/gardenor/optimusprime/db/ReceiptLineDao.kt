package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.ReceiptLine

@Dao
interface ReceiptLineDao : IDao<ReceiptLine> {

    /**
     * Same filter and order as the suspend query below; keep them in step.
     */
    @Query("SELECT * FROM ReceiptLine WHERE bookingId = :bookingReference ORDER BY type ASC, id DESC")
    fun getLiveLinesByBookingReference(bookingReference: String) : LiveData<List<ReceiptLine>>

    @Query("SELECT * FROM ReceiptLine WHERE bookingId = :bookingReference ORDER BY type ASC, id DESC")
    suspend fun getLinesByBookingReference(bookingReference: String) : List<ReceiptLine>

    @Query("DELETE FROM ReceiptLine WHERE bookingId = :bookingReference")
    fun removeOldTicketLines(bookingReference: String)

    @Query("DELETE FROM ReceiptLine")
    fun clear()
}
