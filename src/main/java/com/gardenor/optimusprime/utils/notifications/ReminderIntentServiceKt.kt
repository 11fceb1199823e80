/*
 * Schedules and cancels one exact AlarmManager reminder per booking, aimed at
 * NotificationReceiver. createMovieReminder puts the booking's JSON into the intent and sets the
 * alarm for one hour before the showtime. removeMovieReminder rebuilds a matching PendingIntent
 * from the same request code so it can cancel that alarm.
 */
@file:JvmName("ReminderIntentServiceKt")

package com.gardenor.optimusprime.utils.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import com.google.gson.Gson
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.utils.Utils

fun createAllMovieReminders(context: Context, list: List<Booking>) {
    list.forEach { booking ->
        createMovieReminder(context, booking)
    }
}

fun removeAllMovieReminders(context: Context, list: List<Booking>) {
    list.forEach { booking ->
        removeMovieReminder(context, booking)
    }
}

fun removeMovieReminder(context: Context, booking: Booking) {

    Log.d("AlarmManagerCgr", "Cancel Alarm with id: ${booking.externalOrderId.hashCode()}")

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val notificationIntent = Intent(context, NotificationReceiver::class.java)
    // Android matches PendingIntents by request code and intent filter and ignores extras. So this
    // intent, which has no booking JSON, still finds the alarm created with the same
    // bookingReference hash.
    val alarmIntent = PendingIntent.getBroadcast(
        context,
        booking.bookingReference.hashCode(),
        notificationIntent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    )
    // Cancelling both the PendingIntent and the AlarmManager entry stops any pending alarm and
    // also voids the intent itself.
    alarmIntent.cancel()
    alarmManager.cancel(alarmIntent)
}

fun createMovieReminder(context: Context, booking: Booking) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // On Android 12 and later, without the exact-alarm permission, the reminder is skipped
        // silently rather than letting setExact throw.
        if (!alarmManager.canScheduleExactAlarms()) {
            return
        }
    }

    // Reminder fires one hour before the showtime
    val showtimeDate = Utils.apiDateFormat.parse(booking.showtimeDate).time - 3600000

    Log.d(
        "AlarmManagerCgr",
        "Create Alarm with id: ${booking.externalOrderId.hashCode()} at ${Utils.displayTicketDateFRFormat.format(showtimeDate)}"
    )

    val notificationIntent = Intent(context, NotificationReceiver::class.java)
    notificationIntent.putExtra(
        ReminderIntentService.PARAM_INTENT,
        Gson().toJson(booking)
    )

    // bookingReference.hashCode() is the request code, so each booking has one alarm and
    // rescheduling it replaces the earlier one; bookings without an external order id (all "")
    // keep their own alarms.
    val alarmIntent = PendingIntent.getBroadcast(
        context,
        booking.bookingReference.hashCode(),
        notificationIntent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    )

    // RTC_WAKEUP takes wall-clock epoch millis and wakes the device. A time already past fires at
    // once, for example for a booking made 30 minutes before its showtime.
    alarmManager.setExact(AlarmManager.RTC_WAKEUP, showtimeDate, alarmIntent)
}
