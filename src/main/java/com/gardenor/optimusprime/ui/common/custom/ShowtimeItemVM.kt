/*
 * Backs one showtime row: it derives the displayed start time and whether the showtime has already
 * begun, then launches one of three booking routes when tapped. The past check and clickability
 * are fixed at construction, so a row built before the start time stays clickable until it is
 * rebuilt. Taps go through openBookingTunnel, which may hold back repeats before openBooking picks
 * the route.
 */
package com.gardenor.optimusprime.ui.common.custom

import androidx.lifecycle.ViewModel
import android.content.Context
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Showtime
import com.gardenor.optimusprime.ui.booking.BookingActivity
import com.gardenor.optimusprime.ui.booking.BookingWebviewActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.ui.theater.TheaterActivity
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.openInWebBrowser
import com.gardenor.util.context.ContextUtil
import java.util.concurrent.TimeUnit

class ShowtimeItemVM(val context: Context, val showtime: Showtime) : ViewModel() {

    val time: String
    val isPastShowtime: Boolean
    val isClickable: Boolean

    /**
     * startDateTime must be in roomDateFormat; it is parsed once for display and again for the
     * comparison with the device clock.
     */
    init {
        time = Utils.displayTimeUSFormat.format(Utils.roomDateFormat.parse(showtime.startDateTime))
        isPastShowtime = Utils.roomDateFormat.parse(showtime.startDateTime).time + TimeUnit.MINUTES.toMillis(0L) < System.currentTimeMillis()
        isClickable = !isPastShowtime
    }

    fun openBookingTunnel() {
        // On movie and theater screens, the booking is opened only for the first showtime click.
        val activity = ContextUtil.toActivity(context)
        // The flag lives on the activity, so every showtime row on that screen shares it and only
        // the first tap among them opens booking; nothing here clears it.
        if (activity is MovieActivity) {
            if (!activity.hasClickedOnShowtime) {
                activity.hasClickedOnShowtime = true
                openBooking()
            }
        } else if (activity is TheaterActivity) {
            if (!activity.hasClickedOnShowtime) {
                activity.hasClickedOnShowtime = true
                openBooking()
            }
        } else {
            openBooking()
        }
    }

    private fun openBooking() {
        // The route comes from comparing the two mode constants with "webview": the browser check
        // comes first, then native, and anything else opens the in-app web view.
        if ("webview" == OptimusPrime.TICKETING_MODE_BROWSER) {
            context.openInWebBrowser(showtime.bookingUrl, context.getString(R.string.error_booking_page_unavailable))
        } else if ("webview" == OptimusPrime.TICKETING_MODE_NATIVE) {
            context.startActivity(BookingActivity.newIntent(context, showtime.id, showtime.theaterId, showtime.movieId))
        } else {
            context.startActivity(BookingWebviewActivity.newShowtimeIntent(context, showtime.id))
        }
    }

}
