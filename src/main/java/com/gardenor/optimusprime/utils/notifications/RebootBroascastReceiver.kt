/*
 * On each broadcast it gets, this queues ResetAlarmIntentService to reschedule booking reminders
 * when the film reminder preference is on.
 */
package com.gardenor.optimusprime.utils.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.gardenor.optimusprime.utils.Prefs

class RebootBroascastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("AlarmManagerCgr", "Reboot Receiver Fired")
        // With reminders off, no job is queued at all.
        if (context != null && intent != null && Prefs(context).filmReminder) {
            ResetAlarmIntentService.enqueueWork(context, intent)
        }
    }
}
