package com.gardenor.optimusprime.ui.home

import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.shows
import com.gardenor.optimusprime.ui.DetailScreens.useServer
import com.gardenor.optimusprime.ui.DetailScreens.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TheatersFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = useServer()
    }

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    @Before
    fun setUp() {
        app.setPickedLocation(LocationHistory("alderton", 38.0, -120.0, 0, "Alderton, CA"))
    }

    private fun theaterNames(activity: MainActivity) = texts(activity).filter { it.contains("Cinema") || it.contains("Theatre") }

    private fun openTheaterTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app)).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_theaters
        assertTrue(idleUntil { shows(activity, "Maple Theatre") })
        return activity
    }

    @Test
    fun listsTheTheatersNearTheLocationNearestFirstWithTheirDistances() {
        val names = theaterNames(openTheaterTab())
        assertEquals(2, names.size)
        assertTrue(names[0].startsWith("Maple Theatre - 0"))
        assertTrue(names[1].startsWith("Harbor 14 Cinema - "))
    }

    @Test
    fun aFavouriteComesFirstEvenFarAway() {
        Thread { MyDatabase.get(app).favouriteDao().insertTheater(7827) }.apply { start(); join() }
        val activity = openTheaterTab()
        assertTrue(idleUntil { theaterNames(activity).firstOrNull()?.startsWith("Hamlet Cinema") == true })
        assertEquals(3, theaterNames(activity).size)
    }
}
