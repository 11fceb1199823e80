/*
 * Keeps the Batch push user profile in step with the app's data and posts local ticket reminders.
 * initBatch must run first: it stores the application context that displayLocalNotification needs,
 * and appContext is lateinit, so an earlier call throws. Each Batch method opens a fresh user
 * editor, applies its changes and saves them in one call.
 */
package com.gardenor.optimusprime.utils.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.batch.android.Batch
import com.batch.android.Config
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.Profile

/**
 * Push (Batch) user data and the app's local notifications.
 */
object OptimusNotificationManager {

    /**
     * setFavoriteTheaterBatchUser clears this collection before adding, so the saved tags mirror
     * the given ids exactly; an empty list leaves none.
     */
    private const val FAVORITE_THEATERS_TAGS = "favorite_theaters"
    private const val ATTRIBUTE_FIRST_NAME = "firstname"
    private const val ATTRIBUTE_LAST_NAME = "lastname"
    private const val ATTRIBUTE_POINTS = "points"
    private const val CHANNEL_REMINDER_ID = "channel_reminder_id"

    private lateinit var appContext: Context

    fun initBatch(context: Context) {
        appContext = context.applicationContext
        Batch.setConfig(Config(context.getString(R.string.batch_api_key)))
    }

    fun setFavoriteTheaterBatchUser(context: Context, favouriteIds: List<Int>) {
        val editor = Batch.User.editor().clearTagCollection(FAVORITE_THEATERS_TAGS)
        favouriteIds.forEach { editor.addTag(FAVORITE_THEATERS_TAGS, it.toString()) }
        editor.save()
    }

    fun clearBatchUserData(context: Context) {
        Batch.User.editor().clearAttributes().clearTags().save()
    }

    fun sendUserNameAndPointsToBatch(context: Context, profile: Profile?) {
        val editor = Batch.User.editor()
        profile?.firstName?.let { editor.setAttribute(ATTRIBUTE_FIRST_NAME, it) }
        profile?.lastName?.let { editor.setAttribute(ATTRIBUTE_LAST_NAME, it) }
        // A null profile, name or point total is skipped rather than cleared. Points are sent as a
        // Long attribute.
        profile?.memberPoints?.pointsTotal?.let { editor.setAttribute(ATTRIBUTE_POINTS, it.toLong()) }
        editor.save()
    }

    /**
     * Posts a reminder on the reminder channel; a tap opens the booking's ticket through the
     * app's deeplink.
     */
    fun displayLocalNotification(title: String, message: String, booking: Booking) {
        // setPackage keeps the deeplink inside this app instead of offering it to any handler of
        // the scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("prospector://app/ticket/${booking.externalOrderId}"))
            .setPackage(appContext.packageName)
        val pendingIntent = PendingIntent.getActivity(
            appContext, booking.externalOrderId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // On API 26 and later the notification only appears if a channel with this id exists.
        val notification = NotificationCompat.Builder(appContext, CHANNEL_REMINDER_ID)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The request code and notification id both come from the order id's hash, so a new
        // reminder for the same booking replaces the earlier one instead of stacking.
        NotificationManagerCompat.from(appContext).notify(booking.externalOrderId.hashCode(), notification)
    }
}
