/*
 * Wraps a Booking for a ticket list row: it parses the stored showtime once, reformats it for
 * display and derives an opacity from it, while onClick hands the booking to openSingleTicket for
 * an observer to act on.
 */
package com.gardenor.optimusprime.ui.home

import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.Date

class TicketItemVM(override val item: Booking, index: Int) : ItemViewModel<Booking>(item, index) {
    /**
     * Parsed with roomDateFormat, so a showtimeDate in another format makes construction throw.
     */
    private val movieDate: Date = Utils.roomDateFormat.parse(item.showtimeDate)
    val movieTitle = item.movieTitle
    val moviePoster = item.moviePoster
    val showtimeDate: String = Utils.displayTicketDateUSFormat.format(movieDate)
    val openSingleTicket = SingleLiveEvent<Booking>()
    val alpha: Float
    fun onClick() {
        openSingleTicket.value = item
    }

    init {
        // Past showtimes are dimmed
        alpha = if (movieDate.time > System.currentTimeMillis()) 1f else 0.4f
    }
}
