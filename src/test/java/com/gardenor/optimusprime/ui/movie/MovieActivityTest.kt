/*
 * Tests MovieActivity for the movie with id "101" using the DetailScreens helpers: useServer runs
 * once for the class, and newRepository runs before each test. openOnTomorrow sets the picked
 * location and waits for the no-showtime message on the default date. It then opens the date
 * picker, optionally recreates the activity, and clicks the picker's first day, which the tests
 * treat as tomorrow. The tests check which theaters and times show near each location, the second
 * details tab, the flow after a recreation, and the attribute filter together with its info
 * dialog.
 */
package com.gardenor.optimusprime.ui.movie

import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.DetailScreens.click
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.newRepository
import com.gardenor.optimusprime.ui.DetailScreens.shows
import com.gardenor.optimusprime.ui.DetailScreens.useServer
import com.gardenor.optimusprime.ui.DetailScreens.texts
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.badgeWidths
import com.gardenor.optimusprime.ui.common.dialog.AttributeInfosDialog
import com.gardenor.optimusprime.ui.common.dialog.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MovieActivityTest {

    companion object {
        /**
         * Runs once before any test of the class.
         */
        @BeforeClass
        @JvmStatic
        fun server() = useServer()
    }

    @Before
    fun setUp() = newRepository()

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    /**
     * The movie's screen with the location picked at [latitude], [longitude], on tomorrow's showtimes;
     * when [rotated], the screen is recreated while the date picker is shown.
     */
    private fun openOnTomorrow(latitude: Double, longitude: Double, rotated: Boolean = false): MovieActivity {
        // Sets the location before the activity is built, so the first load already searches
        // around it.
        app.setPickedLocation(LocationHistory("test", latitude, longitude, 0, "Near here"))
        val controller = Robolectric.buildActivity(MovieActivity::class.java, MovieActivity.newIntentWithId(app, "101")).setup()
        var activity = controller.get()
        // The screen is expected to show no showtimes for the date it opens on, so the picker is
        // needed to reach any.
        assertTrue(idleUntil { shows(activity, app.getString(R.string.no_showtime_for_this_date)) })
        activity.findViewById<android.view.View>(R.id.bg_calendar)!!.performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("date_picker") != null })
        // recreate() replaces the activity; the picker is then looked up in the new activity's
        // fragment manager, so the restored dialog is the one clicked.
        if (rotated) activity = controller.recreate().get()
        val picker = activity.supportFragmentManager.findFragmentByTag("date_picker") as DatePickerDialog
        // 24 * 3600 * 1000L = 86,400,000 ms, one day ahead.
        val tomorrow = Date(System.currentTimeMillis() + 24 * 3600 * 1000L)
        // Pattern "d" gives the day of the month without a leading zero, for example "5"; the wait
        // ends once the picker shows tomorrow's day.
        assertTrue(idleUntil { picker.view?.let { texts(it).contains(SimpleDateFormat("d").format(tomorrow)) } == true })
        // Position 0 is taken to be tomorrow, the first day the picker lists.
        val day = picker.binding.dateList.findViewHolderForAdapterPosition(0)!!.itemView
        day.performClick()
        return activity
    }

    @Test
    fun showsTheMovieItsCrewAndTheShowtimesOfThePickedDateNearTheLocation() {
        val activity = openOnTomorrow(38.0, -120.0)
        assertTrue(idleUntil { shows(activity, "Maple Theatre") && shows(activity, "1:30 PM") && shows(activity, "7:00 PM") })
        assertTrue(shows(activity, "Harbor 14 Cinema"))
        // Exactly one badge is expected, and its width must equal the bind_icon_size dimension.
        assertEquals(listOf(activity.resources.getDimensionPixelSize(R.dimen.bind_icon_size)), badgeWidths(activity.window.decorView))
        // Juniper Falls is about 90 miles away.
        assertFalse(shows(activity, "Orchard 16 Cinema"))

        (activity.supportFragmentManager.findFragmentByTag("movie_details") as MovieFragment).binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(idleUntil { shows(activity, "A keeper on a far island") && shows(activity, "Ada Stone") && shows(activity, "Cora Vance") })
    }

    @Test
    fun aDatePickedAfterARotationStillShowsItsShowtimes() {
        val activity = openOnTomorrow(38.0, -120.0, rotated = true)
        assertTrue(idleUntil { shows(activity, "Maple Theatre") && shows(activity, "1:30 PM") })
    }

    @Test
    fun aFilterHidesTheShowtimesWithoutItsAttributeAndTheInfoListsTheGroupingsAttributes() {
        // Juniper Falls: Orchard 16 shows it in Standard, Orchard LUXE in IMAX.
        val activity = openOnTomorrow(38.58, -121.49)
        // The wait covers both Orchard theaters and the "Standard" attribute label before the
        // times are checked.
        assertTrue(idleUntil { shows(activity, "Orchard 16 Cinema") && shows(activity, "Orchard LUXE Cinema") && shows(activity, "Standard") })
        assertTrue(shows(activity, "8:30 PM") && shows(activity, "1:30 PM"))

        // Picking IMAX is expected to drop the 1:30 PM showing and keep 8:30 PM.
        click(activity, "IMAX")
        assertTrue(idleUntil { !shows(activity, "1:30 PM") })
        assertTrue(shows(activity, "8:30 PM"))
        // The message for a theater left with no matching showtimes must also appear.
        assertTrue(shows(activity, app.getString(R.string.no_showtimes_for_filters)))

        activity.findViewById<android.view.View>(R.id.info_button)!!.performClick()
        // The info dialog is a child of the "movie_details" fragment; singleOrNull gives null
        // while it is absent.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("movie_details")!!.childFragmentManager.fragments.filterIsInstance<AttributeInfosDialog>().singleOrNull() }
        assertTrue(idleUntil { dialog()?.view?.let { texts(it).contains("Large-format screen and sound") } == true })
    }
}
