/*
 * Turns one Booking into display values for a ticket stub, computed once at construction, with the
 * food-and-beverage flag swapping the label, large image, code source and cancel visibility. The
 * only state that changes is saveOnGooglePay, whose value drives both the Google Pay button and
 * loader visibilities.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class EticketTicketFragmentVM(
    application: Application,
    val booking: Booking,
    isFoodAndBeverage : Boolean
) : BaseViewModel(application) {

    var premiumVisibility : Boolean = false
        private set
    /**
     * Shown only for a booking that is not food-and-beverage and has a non-empty cancellation URL.
     */
    var visibilityCancelButton = booking.cancellationUrl.isNullOrEmpty().not() && isFoodAndBeverage.not()

    val title = booking.movieTitle
    val textBarCode : String = if(isFoodAndBeverage) getString(application, R.string.food_and_beverage) else getString(application, R.string.ticket_scan_for_entry)
    val completeDate = Utils.roomDateFormat.parse(booking.showtimeDate)
    val posterLarge = if(isFoodAndBeverage) getUriStringFromResourceDrawable(application, R.drawable.popcorn) else booking.moviePoster
    val poster = booking.moviePoster
    /**
     * Starts as an empty string, so before any click the loader is INVISIBLE and an eligible
     * button is VISIBLE.
     */
    var saveOnGooglePay = SingleLiveEvent<String>().apply {
        value = ""
    }
    val pegi = booking.movieCertification
    val startTime =  Utils.hourUSticket.format(completeDate)
    val pm = Utils.pmOrAm.format(completeDate)
    val screen = booking.screenName
    val seats = booking.seats?.let { Utils.getFormattedSeats(it) }.orEmpty()
    val seatsVisibility = seats.isNotEmpty()
    val date = Utils.displayDateMonthUSFormat.format(completeDate)
    val theater = booking.theaterName
    /**
     * Picks the food-and-beverage or e-ticket code; if that code is missing or empty, for example
     * a food order with no food code, the booking reference is shown instead.
     */
    val number = run {
        val barcodes = booking.barcodes
        val barcode = if(isFoodAndBeverage) Utils.getFoodBeverageCode(barcodes)?.code.orEmpty()
        else Utils.getEticketCode(barcodes)?.code.orEmpty()
        if (barcode.isEmpty()) booking.bookingReference else barcode
    }
    /**
     * Uses the same code selection as number, but has no fallback to the booking reference.
     */
    val isBarcode = run {
        val barcodes = booking.barcodes
        if(isFoodAndBeverage) Utils.isBarcode(Utils.getFoodBeverageCode(barcodes))
        else Utils.isBarcode(Utils.getEticketCode(barcodes))
    }


    var visibilityGooglePlayButton: LiveData<Int> = saveOnGooglePay.map {
        if (booking.externalOrderId.isNullOrEmpty().not() && booking.isPastTicket().not()) {
            // The button is hidden (but keeps its space) while a save is in progress
            if (it.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        } else {
            View.GONE
        }
    }

    var visibilityLoader: LiveData<Int> = saveOnGooglePay.map {
        // The loader mirrors the button: a null or empty value hides it, and any stored order id
        // shows it.
        if (it.isNullOrEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * When we click on "Save to GooglePay" action, we store the booking's external order id in saveOnGooglePay
     */
    fun clickOnSaveOnGooglePlay() {
        // A non-empty id turns the button INVISIBLE and the loader VISIBLE through the two maps
        // above.
        saveOnGooglePay.value = booking.externalOrderId
    }
}
