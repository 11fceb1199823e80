/*
 * Tests the theaters tab of MainActivity against the CinemaServer stub. Before each test, both the
 * picked location and the device's last location are set to 38.0, -120.0. openTheaterTab builds
 * the activity, switches the bottom navigation to the theaters item and waits until theaterNames
 * finds at least one row. theaterNames keeps only the texts of the "theater" fragment that contain
 * "Cinema" or "Theatre", so the order checks see theater rows alone. The tests assert the
 * nearest-first order with distances, and that a favourite moves to the top.
 */
package com.gardenor.optimusprime.ui.home

import android.Manifest
import android.location.Location
import cinemastub.CinemaServer
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.texts
import com.gardenor.optimusprime.utils.LocationOrError
import com.gardenor.optimusprime.utils.OptimusLocationManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TheatersFragmentTest {

    companion object {
        /**
         * The stub starts on any free port when the class is initialized, and its URL is set as a
         * property before any activity reads it.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    @Before
    fun setUp() {
        // The picked location the theater list is searched around.
        app.setPickedLocation(LocationHistory("alderton", 38.0, -120.0, 0, "Alderton, CA"))
        // The device is there too: the list then says how far each theater is.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location use is switched on, and a fix at the same point is emitted, so each row gets a
        // distance from the device.
        OptimusLocationManager.isLocationUsed = true
        OptimusLocationManager.lastLocation.value = LocationOrError(Location("gps").apply { latitude = 38.0; longitude = -120.0 })
    }

    /**
     * The fragment or its view may not exist yet, so a missing view yields an empty list instead
     * of throwing.
     */
    private fun theaterNames(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("theater")?.view?.let { texts(it) }.orEmpty().filter { it.contains("Cinema") || it.contains("Theatre") }

    private fun openTheaterTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app)).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_theaters
        // idleUntil returns whether the condition came true; on failure the message dumps every
        // text on screen.
        assertTrue(texts(activity).toString(), idleUntil { theaterNames(activity).isNotEmpty() })
        return activity
    }

    @Test
    fun listsTheTheatersNearTheLocationNearestFirstWithTheirDistances() {
        val activity = openTheaterTab()
        // The list may fill in steps, so the wait is for exactly the two expected theaters.
        assertTrue(texts(activity).toString(), idleUntil { theaterNames(activity).size == 2 })
        val names = theaterNames(activity)
        // The device stands at the picked point, so Maple Theatre's distance is expected to begin
        // with "0".
        assertTrue(names.toString(), names[0].startsWith("Maple Theatre - 0") && names[1].startsWith("Harbor 14 Cinema - "))
    }

    @Test
    fun aFavouriteComesFirstEvenFarAway() {
        // Theater 7827 is stored as a favourite on a joined thread before the screen opens; the
        // test expects it to be Hamlet Cinema.
        Thread { MyDatabase.get(app).favouriteDao().insertTheater(7827) }.apply { start(); join() }
        val activity = openTheaterTab()
        assertTrue(texts(activity).toString(), idleUntil { theaterNames(activity).firstOrNull()?.startsWith("Hamlet Cinema") == true })
        // then the nearest.
        assertTrue(theaterNames(activity).toString(), theaterNames(activity)[1].startsWith("Maple Theatre - 0"))
    }
}
