/*
 * Checks the application's start-up work: the importance of its two notification channels, the
 * default picked location type, and that a type stored in shared preferences comes back after a
 * second onCreate.
 */
package com.gardenor.optimusprime

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptimusPrimeTest {

    @Test
    fun onCreateMakesTheChannelsAndRestoresThePickedLocationType() {
        val app = RuntimeEnvironment.getApplication() as OptimusPrime
        val channels = app.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channels.getNotificationChannel("channel_infos_id").importance)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.getNotificationChannel("channel_reminder_id").importance)
        assertEquals(OptimusPrime.NONE, app.selectedLocationType.value)

        // commit writes synchronously, so the value is stored before onCreate reads it.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putString("picked_location", OptimusPrime.CURRENT_LOCATION).commit()
        app.onCreate()
        assertEquals(OptimusPrime.CURRENT_LOCATION, app.selectedLocationType.value)
    }
}
