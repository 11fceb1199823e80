/*
 * Rebuilds reminder alarms as a background job queued by the reboot receiver. It reads bookings
 * from MyDatabase with showtimes after now and schedules a reminder for each one.
 */
package com.gardenor.optimusprime.utils.notifications

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.Utils

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ResetAlarmIntentService : JobIntentService() {

    companion object {
        private const val JOB_ID_ALARM = 45

        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, ResetAlarmIntentService::class.java, JOB_ID_ALARM, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // onHandleWork waits while the database read and scheduling run on the IO
        // dispatcher.
        runBlocking(Dispatchers.IO) {
            val database = MyDatabase.get(applicationContext)
            val bookingDao = database.bookingDao()
            // The current time is formatted with the same apiDateFormat that showtimeDate strings
            // use and is passed to the DAO as the cutoff.
            val currentDate = Utils.apiDateFormat.format(Calendar.getInstance().time)
            val upcomingBookings = bookingDao.getFutureTicketsService(currentDate)
            // The preference is read again when the job runs, so turning reminders off after
            // queuing schedules nothing.
            if (Prefs(applicationContext).filmReminder) {
                createAllMovieReminders(applicationContext, upcomingBookings.orEmpty())
            }
        }
    }
}
