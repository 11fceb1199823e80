/*
 * Receives the reminder alarm broadcast and passes its intent, with the booking JSON, to
 * ReminderIntentService.
 */
package com.gardenor.optimusprime.utils.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("AlarmManagerCgr", "AlarmFiredOk")
        // A null context or intent drops the alarm silently.
        if (context != null && intent != null) {
            ReminderIntentService.enqueueWork(context, intent)
        }
    }
}
