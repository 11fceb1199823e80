/*
 * One test walks through PickLocationActivity. A history row seeded in the database shows under
 * the recent-searches heading. Typing "alder" proposes "Alderton, CA", and clearing the field
 * brings the history back. Clicking the row finishes the screen with RESULT_OK, the name in the
 * "pickedLocation" extra, and the application's pickedLocation set. Reopening the screen must then
 * list that row only once.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Activity
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.DetailScreens.click
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.shows
import com.gardenor.optimusprime.ui.DetailScreens.texts
import com.gardenor.optimusprime.ui.DetailScreens.useServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickLocationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = useServer()
    }

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    @Test
    fun aLocationFromTheHistoryBecomesThePickedLocationAndATypedCityIsProposed() {
        // The row is stored on a joined thread, so it exists before the screen first reads the
        // history.
        Thread { MyDatabase.get(app).locationHistoryDao().insert(LocationHistory("juniper", 38.58, -121.49, 1, "Juniper Falls, CA")) }
            .apply { start(); join() }
        val activity = Robolectric.buildActivity(PickLocationActivity::class.java, PickLocationActivity.newIntent(app)).setup().get()
        assertTrue(idleUntil { shows(activity, app.getString(R.string.recent_searches)) && shows(activity, "Juniper Falls, CA") })

        // Proposals arrive asynchronously, so each text change is followed by a wait for the
        // expected entry.
        activity.findViewById<android.widget.EditText>(R.id.search_location)!!.setText("alder")
        assertTrue(idleUntil { shows(activity, "Alderton, CA") })
        activity.findViewById<android.widget.EditText>(R.id.search_location)!!.setText("")
        assertTrue(idleUntil { shows(activity, "Juniper Falls, CA") })

        click(activity, "Juniper Falls, CA")
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Juniper Falls, CA", shadowOf(activity).resultIntent.getStringExtra("pickedLocation"))
        // Compared with a delta of 0.001, since the latitude is a Double.
        assertEquals(38.58, app.pickedLocation.value!!.latitude, 0.001)

        // The pick goes back to the history once, not as a second row
        val again = Robolectric.buildActivity(PickLocationActivity::class.java, PickLocationActivity.newIntent(app)).setup().get()
        assertTrue(idleUntil { shows(again, "Juniper Falls, CA") })
        // Counts exact matches among the screen texts; 2 would mean the pick was stored as a new
        // row beside the seeded one.
        assertEquals(1, texts(again).count { it == "Juniper Falls, CA" })
    }
}
