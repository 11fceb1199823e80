/*
 * Robolectric tests drive MainActivity against a local CinemaServer stub, which is started once
 * for the class and whose URL is published as the "cinema.api.url" system property before any
 * activity is built. Each test builds the activity from MainActivity.newIntent, sometimes with a
 * tab name such as "events" or "comingsoon". It then polls the screen with idleUntil until the
 * asynchronously loaded texts or positions appear, and asserts only after that. Bookings are
 * seeded through the database DAO on a joined worker thread, so the rows exist before the screen
 * first reads them.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.ScreenTexts.texts
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {

    companion object {
        /**
         * Port 0 lets the stub take any free port. The companion is initialized with the test
         * class, so the property is set before any test builds an activity that could read it.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    /**
     * A getter rather than a stored field, so each use asks Robolectric for the application of the
     * running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Gives a time the given number of hours from now, in the same Utils.roomDateFormat the
     * bookings store. The Long literal keeps the product in Long, for example 24 * 3,600,000 =
     * 86,400,000 ms for inHours(24); inHours(-1) gives an hour ago.
     */
    private fun inHours(hours: Int) = Utils.roomDateFormat.format(Date(System.currentTimeMillis() + hours * 3_600_000L))

    /**
     * Finds the MoviesFragment by its "movies" tag and casts its pager adapter. The cast fails if
     * that fragment is not attached yet, so callers wait inside idleUntil first.
     */
    private fun moviesTab(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentByTag("movies") as MoviesFragment).binding.viewPager.adapter as MoviesPagerAdapter

    /** a deep link to the events tab opens it; the badge counts only bookings still to come; emergencies show. */
    @Test
    fun deepLinkOpensEventsTabWithBadgeAndEmergencies() {
        // The insert runs off the main thread, and join() blocks until it is done, so both
        // bookings are stored before the activity is built.
        thread {
            MyDatabase.get(app).bookingDao().insert(listOf(
                Booking("EARLIER", showtimeDate = inHours(-1)), Booking("TOMORROW", showtimeDate = inHours(24))
            ))
        }.join()

        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, "events")).setup().get()
        val bar = activity.binding.bottomNavigation
        // The badge and the emergency text arrive asynchronously and independently, so the wait
        // only ends once both are on screen.
        idleUntil { bar.getBadge(R.id.action_account) != null && texts(activity.binding.root).contains("Parking works at Maple Theatre") }

        assertEquals(R.id.action_events, bar.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("events")!!.isVisible)
        // Of the two seeded bookings, EARLIER is an hour in the past and is not counted; only
        // TOMORROW is, so the expected number is 1.
        assertEquals(1, bar.getBadge(R.id.action_account)!!.number)
        assertTrue(texts(activity.binding.root).contains("Parking works at Maple Theatre"))
    }

    /** the movies tab lists the server's now-playing movies; a search with accents narrows it. */
    @Test
    fun nowPlayingListsMoviesAndSearchIgnoresAccents() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app)).setup().get()
        // A lambda rather than a value, so each poll re-reads the current texts of the now-playing
        // page.
        val shown = { texts(moviesTab(activity).nowPlayingFragment.requireView()) }
        idleUntil { shown().contains("Paper Planets") }
        assertTrue(shown().contains("The Lighthouse Keeper"))

        (activity.supportFragmentManager.findFragmentByTag("movies") as MoviesFragment).binding.search.setText("LIGHTHOUSÉ")
        // The disappearance of "Paper Planets" is the sign that the filter has been applied;
        // checking for the kept title alone would pass before filtering.
        idleUntil { !shown().contains("Paper Planets") }

        assertTrue(shown().contains("The Lighthouse Keeper"))
        assertFalse(shown().contains("Paper Planets"))
    }

    /** the coming-soon page lists the server's movies released later. */
    @Test
    fun comingSoonListsUpcomingMovies() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, "comingsoon")).setup().get()
        // The coming-soon page may not have a view yet while the pager builds it, so a null view
        // counts as no texts rather than throwing.
        val shown = { moviesTab(activity).comingSoonFragment.view?.let { texts(it) } ?: emptyList() }
        idleUntil { shown().contains("Glacier Run") }

        assertTrue(shown().contains("Glacier Run"))
        assertFalse(shown().contains("Paper Planets"))
    }

    /** The emergency banner lies above the movies tabs; once closed, the tabs take the top. */
    @Test
    fun emergencyBannerSitsAboveTheTabsUntilClosed() {
        // visible() attaches the window, so layout runs and the on-screen positions compared below
        // are real.
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app)).setup().visible().get()
        val tabs = (activity.supportFragmentManager.findFragmentByTag("movies") as MoviesFragment).binding.tabLayout
        // getLocationInWindow fills [x, y]; index 1 is the view's top edge within the window.
        val top = { view: android.view.View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        // A positive pagerIndicator.bottom shows that the banner has been laid out, not just
        // inflated.
        idleUntil { texts(activity.binding.root).contains("Parking works at Maple Theatre") && activity.binding.pagerIndicator.bottom > 0 }

        // While the banner is open, the tabs start at or below the bottom edge of its pager
        // indicator.
        assertTrue(top(tabs) >= top(activity.binding.pagerIndicator) + activity.binding.pagerIndicator.height)
        activity.binding.close.performClick()
        // After the close click, the wait ends once the tabs have moved up past where the
        // emergencies block ended.
        idleUntil { top(tabs) < top(activity.binding.emergencies) + activity.binding.emergencies.height }
        // With the banner gone, the tabs sit at the very top of the container.
        assertEquals(top(activity.binding.container), top(tabs))
    }
}
