package com.gardenor.optimusprime.ui.account

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.model.Booking

/**
 * Bookings are the same item when their references match; their contents when all fields match.
 */
class BookingComparator : DiffUtil.ItemCallback<Booking>() {

    override fun areItemsTheSame(oldItem: Booking, newItem: Booking) =
        oldItem.bookingReference == newItem.bookingReference

    override fun areContentsTheSame(oldItem: Booking, newItem: Booking) =
        oldItem == newItem
}
