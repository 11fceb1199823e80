/*
 * Defines the Room row for one stored ticket, keyed by booking reference, and builds it from a
 * BookingFeed by flattening its nested booking, showtime and charges fields. Both past-ticket
 * checks parse the stored showtime string and compare it with a clock instant.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.gardenor.optimusprime.api.feed.BookingFeed
import com.gardenor.optimusprime.utils.Utils
import java.io.Serializable
import java.util.Calendar

/**
 * Rows with the same booking_reference share one primary key, so the reference alone identifies a
 * ticket in this table.
 */
@Entity(tableName = "Tickets_table", primaryKeys = ["booking_reference"])
data class Booking(
        @ColumnInfo(name = "booking_reference")
        var bookingReference: String,
        var externalOrderId : String? = "",
        var clientEmail: String? = "",
        var clientName: String? = "",
        var movieExhibitor: String? = "",
        var theaterName: String? = "",
        var movieTitle: String? = "",
        @ColumnInfo(name = "poster")
        var moviePoster: String? = "",
        var movieCertification: String? = "",
        var screenName: String? = "",
        @ColumnInfo(name = "booking_date")
        var showtimeDate: String? = "",
        var bookingCurrency: String? = "",
        var bookingTotalPrice: Int? = 0,
        var bookingTaxPrice: Int? = 0 ,
        var seats: String? = "",
        var cancellationUrl: String? = "",
        var listSummaryPayments: List<SummaryPayments>? = ArrayList(),
        var barcodes: List<Barcode>? = ArrayList()
) : Serializable {

    /**
     * When this booking was stored; the ticket lists show the latest first.
     */
    @ColumnInfo(name = "created_at")
    var createdAt: Long = System.currentTimeMillis()

    /**
     * Requires booking.booking to be non-null, because the first three arguments dereference it
     * with !!. A missing reference, order id or email becomes an empty string, while other absent
     * fields stay null.
     */
    constructor(booking: BookingFeed, seats: String?, payments: List<SummaryPayments>, barcodes: List<Barcode>): this(
            booking.booking!!.reference ?: "",
            booking.booking!!.orderId?: "",
            booking.booking!!.email ?: "",
            booking.booking?.name,
            booking.booking?.showtimeSummary?.exhibitorName,
            booking.booking?.showtimeSummary?.theaterName,
            booking.booking?.showtimeSummary?.movie?.title,
            booking.booking?.showtimeSummary?.movie?.poster,
            booking.booking?.showtimeSummary?.movie?.cert,
            booking.booking?.showtimeSummary?.screen,
            booking.booking?.showtimeSummary?.date,
            booking.charges?.currency,
            booking.charges?.totalAmount,
            booking.charges?.tax,
            seats,
            booking.booking?.refundUrl,
            payments,
            barcodes
    )

    /**
     * True once the parsed showtime is strictly earlier than now, so a ticket for 10:00 today
     * becomes past at any moment after 10:00.
     */
    fun isPastTicket(): Boolean {
        return Utils.roomDateFormat.parse(showtimeDate).time < Calendar.getInstance().timeInMillis
    }

    fun isPast3HoursTicket(): Boolean {
        // Same comparison, but against the calendar that Utils.now(-3) returns instead of the
        // current time.
        return Utils.roomDateFormat.parse(showtimeDate).time < Utils.now(-3).timeInMillis
    }
}
