package com.gardenor.optimusprime.utils.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper

import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider

import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.utils.Utils

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** JobScheduler runs no job under Robolectric: runs the work the receiver queued, as the job would. */
    private fun runQueuedWork(service: Class<out JobIntentService>, intent: Intent) {
        val instance = Robolectric.buildService(service).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(instance, intent)
    }

    private fun jobScheduler() = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    private fun booking(reference: String, hoursFromNow: Int): Booking {
        val showtime = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, hoursFromNow); set(Calendar.MILLISECOND, 0) }
        return Booking(reference, externalOrderId = "", movieTitle = "Paper Planets", showtimeDate = Utils.apiDateFormat.format(showtime.time))
    }

    @Test
    fun bookingAlarmFiresOneHourBeforeAndPostsTheReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val first = booking("B-1", 3)
        createMovieReminder(context, first)
        createMovieReminder(context, booking("B-2", 5))

        // Two bookings keep two alarms, the first one hour before its showtime
        val alarms = shadowOf(alarmManager).scheduledAlarms.sortedBy { it.triggerAtTime }
        assertEquals(2, alarms.size)
        assertEquals(Utils.apiDateFormat.parse(first.showtimeDate).time - 3600000, alarms[0].triggerAtTime)

        // The alarm goes off: the receiver hands the booking to the reminder service
        alarms[0].operation.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(jobScheduler().allPendingJobs.any { it.service.className == ReminderIntentService::class.java.name })
        runQueuedWork(ReminderIntentService::class.java, shadowOf(alarms[0].operation).savedIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(notificationManager).allNotifications.single()
        assertTrue(shadowOf(posted).contentTitle.toString().startsWith("Paper Planets"))
        assertEquals("channel_reminder_id", posted.channelId)
    }

    @Test
    fun rebootSetsTheAlarmsOfStoredBookingsAgain() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val stored = booking("B-3", 4)
        runBlocking(Dispatchers.IO) { MyDatabase.get(context).bookingDao().insert(stored) }

        // The reboot broadcast reaches the receiver, which queues the reset work
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        context.sendBroadcast(boot)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(jobScheduler().allPendingJobs.any { it.service.className == ResetAlarmIntentService::class.java.name })
        runQueuedWork(ResetAlarmIntentService::class.java, boot)

        // Its alarm is set again, one hour before the showtime
        val expected = Utils.apiDateFormat.parse(stored.showtimeDate).time - 3600000
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(alarmManager).scheduledAlarms.none { it.triggerAtTime == expected }) {
            check(System.currentTimeMillis() < deadline) { "no alarm set again" }
            Thread.sleep(20)
        }
    }
}
