/*
 * Exposes one booking, observed by its reference through the repository, as display-ready LiveData
 * fields for the confirmation screen. Every other LiveData field is a map of that single source,
 * so each updates when the booking changes and emits null while the booking is null.
 */
package com.gardenor.optimusprime.ui.booking.confirmation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils

class BookingConfirmationActivityVM(application: Application, bookingReference: String) :
        BaseViewModel(application) {
    val booking: LiveData<Booking?> = InjectorUtils.provideRepository(application)
            .getLiveBooking(bookingReference)
    val poster: LiveData<String?> = booking.map { it -> it?.moviePoster }
    val titleMovie: LiveData<String?> = booking.map { it -> it?.movieTitle }

    val premiumVisibility = false

    val date: LiveData<String?> =
            booking.map {
                // The stored showtime string is parsed with the room format and reformatted for
                // display, so parse throws on text that format rejects.
                it?.let { Utils.displayTicketDateUSFormat.format(Utils.roomDateFormat.parse(it.showtimeDate)) }
            }

    val location: LiveData<String?> = booking.map { it -> it?.let { it.screenName + " - " + it.theaterName } }
    val certification: LiveData<String?> = booking.map { it -> it?.movieCertification }
}
