/*
 * Backs the ticket stub screen: it watches one booking from the repository by its reference and
 * turns it into values for the UI. The poster and the next-page label are derived from the booking
 * LiveData with map, so they update whenever the stored booking changes. The four HTML labels are
 * parsed once at construction, with the Html.fromHtml overload chosen by platform version.
 * Previous and next clicks are passed on as SingleLiveEvent signals that the observing screen
 * handles.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.app.Application
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.hasFoodAndBeverage
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class TicketStubActivityVM(
        application: Application,
        bookingReference: String
) : BaseViewModel(application) {
    /**
     * The booking may be null; each value derived from it below maps null to a fallback.
     */
    var booking: LiveData<Booking?> = InjectorUtils.provideRepository(application).getLiveBooking(bookingReference)

    /**
     * Fired with no payload by clickOnPrevious and clickOnNext through call().
     */
    val previousClick = SingleLiveEvent<Unit>()
    val nextClick = SingleLiveEvent<Unit>()

    /**
     * A missing booking or poster gives an empty string, so a null booking yields "" and never
     * null.
     */
    val poster: LiveData<String> = booking.map { it?.moviePoster ?: "" }
    val nextIsReceipt: Spanned
    val nextIsFood: Spanned
    val previousIsTicket: Spanned
    val previousIsFood: Spanned
    val nextText: LiveData<Spanned>

    // With a food code the next page is food & beverages, otherwise the receipt
    init {
        // From API 24 (N) the two-argument fromHtml with compact mode is used; older versions take
        // the single-argument form, the only one they offer.
        nextIsReceipt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                application.getString(R.string.receipt_before_N),
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(application.getString(R.string.receipt_after_N))

        nextIsFood = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                application.getString(R.string.F_B_before_N),
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(application.getString(R.string.F_B_after_N))

        previousIsTicket = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                application.getString(R.string.ticket_before_N),
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(application.getString(R.string.ticket_after_N))

        previousIsFood = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                application.getString(R.string.arrow_F_B_before_N),
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(application.getString(R.string.arrow_F_B_after_N))

        // Trace: for a null booking the check is null == true, which is false, so the receipt
        // label is shown; a booking whose hasFoodAndBeverage() is true shows the food label.
        nextText = booking.map {
            // The food page follows the ticket only when the activity adds one, as it does for a
            // booking with a food code.
            if (it?.hasFoodAndBeverage() == true) nextIsFood else nextIsReceipt
        }
    }

    fun clickOnPrevious() = previousClick.call()

    fun clickOnNext() = nextClick.call()
}
