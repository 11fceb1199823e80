/*
 * A background job runs for each fired reminder alarm. It rebuilds the Booking from the JSON extra
 * that createMovieReminder wrote, formats the showtime and posts a local notification through
 * OptimusNotificationManager. NotificationReceiver queues the work through the companion's
 * enqueueWork under a fixed job id.
 */
package com.gardenor.optimusprime.utils.notifications

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import com.google.gson.Gson
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.utils.Utils

class ReminderIntentService : JobIntentService() {

    companion object {
        private const val JOB_ID = 2
        const val PARAM_INTENT = "booking_notif_reminder"

        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, ReminderIntentService::class.java, JOB_ID, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // A missing extra gives null here, and Gson returns a null booking for null JSON.
        val bookingJson = intent.getStringExtra(PARAM_INTENT)
        val booking = Gson().fromJson(bookingJson, Booking::class.java)

        Log.d("AlarmManagerCgr", "Fired Alarm : ${booking.externalOrderId.hashCode()}")

        // showtimeDate is parsed with the API format and rendered again in the French display time
        // format for the title.
        val date =
            Utils.displayTimeFRFormat.format(Utils.apiDateFormat.parse(booking.showtimeDate))
        val title = getString(R.string.showtime_start_soon, booking.movieTitle, date)

        val shortMessage = getString(R.string.notif_reminder_message_short)

        OptimusNotificationManager.displayLocalNotification(title, shortMessage, booking)
    }

}
