/*
 * Robolectric tests for the home-screen widget that shows a theater's movies. Before any test, a
 * CinemaServer starts on port 0 and its URL goes into the cinema.api.url system property.
 * waitUntil polls a condition, turning the main looper and sleeping between passes, for up to 20
 * seconds. onIo runs storage work on the IO dispatcher and uses waitUntil to block until that work
 * ends. The tests cover three cases: picking a theater in the chooser to fill the widget,
 * dismissing the chooser after a recreate, and falling back to the nearest theater that has
 * coordinates.
 */
package com.gardenor.optimusprime.ui.widget

import android.Manifest
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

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
class MovieOnDisplayWidgetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, and url() reports the address actually
            // bound.
            System.setProperty("cinema.api.url", CinemaServer.start(0).url())
        }
    }

    /**
     * Read when each test instance is built, after Robolectric has created the application.
     */
    private val context = RuntimeEnvironment.getApplication()

    private fun waitUntil(condition: () -> Boolean) {
        // 20000 ms from the first call. The check throws IllegalStateException("timed out") once
        // that time has passed.
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Idling runs posted main-thread work, such as widget updates and callbacks, so the
            // condition can change. The sleep gives background threads time to run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the app's storage work off the main thread, as the app does, while the main looper turns. */
    private fun onIo(block: suspend () -> Unit) {
        // Set only after block returns. If block throws, done stays false and the wait fails with
        // "timed out" after 20 seconds.
        var done = false
        GlobalScope.launch(Dispatchers.IO) {
            block()
            done = true
        }
        waitUntil { done }
    }

    @Test
    fun chosenTheaterFillsTheWidgetWithOneOfItsMoviesAndShowtimes() {
        // The app has been opened once: the movies on show are stored; no favourite theater
        val repository = InjectorUtils.provideRepository(context)
        onIo {
            repository.fetchNowPlayingMovies(context)
            repository.database.favouriteDao().deleteAllTheaters()
        }
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // The shadow manager binds a widget of this provider with this layout. getViewFor returns
        // the views the widget currently shows.
        val widgetId = widgets.createWidget(MovieOnDisplayWidget::class.java, R.layout.movie_on_display_widget)

        // No theater chosen, no favourite, no location: the widget asks for a theater
        waitUntil { widgets.getViewFor(widgetId).findViewById<View>(R.id.layout_widget_choose_theater).visibility == View.VISIBLE }

        // The chooser lists the server's theaters; picking one saves it and updates the widget
        val chooser = Robolectric.buildActivity(ChooseTheaterWidgetActivity::class.java).setup().get()
        lateinit var hamlet: View
        // Each pass measures and lays out the list at an exact 1000 by 4000 size, because rows
        // exist only after layout. The block returns true once a row named "Hamlet Cinema" is
        // found and stored in hamlet.
        waitUntil {
            // single() throws unless the activity holds exactly one fragment.
            val list = chooser.supportFragmentManager.fragments.single().requireView()
                .findViewById<RecyclerView>(R.id.recycler_choose_theater_widget)
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1000, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.theater_name)?.text == "Hamlet Cinema" }
                ?.also { hamlet = it } != null
        }
        hamlet.performClick()
        // Runs the work the click posted before the saved preference and the finishing state are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The id saved for the picked row must be exactly 7827.
        assertEquals(7827, Prefs(context).theaterIdWidget)
        assertTrue(chooser.isFinishing)

        waitUntil { widgets.getViewFor(widgetId).findViewById<View>(R.id.widget_layout_content_movie).visibility == View.VISIBLE }
        val view = widgets.getViewFor(widgetId)
        assertEquals("Hamlet Cinema", view.findViewById<TextView>(R.id.text_theater).text.toString())
        // Hamlet Cinema shows Paper Planets and Night Freight
        assertTrue(view.findViewById<TextView>(R.id.widget_title_movie).text.toString() in listOf("Paper Planets", "Night Freight"))
        val showtimes = view.findViewById<LinearLayout>(R.id.linear_layout_showtimes)
        assertTrue(showtimes.childCount > 0)
        // The first showtime must look like two digits, a colon and two digits, for example
        // "19:30".
        assertTrue((showtimes.getChildAt(0) as TextView).text.matches(Regex("\\d\\d:\\d\\d")))
    }

    @Test
    fun theTheaterChooserOutlivesARotationWithOneDialogThatStillClosesIt() {
        // recreate() destroys and rebuilds the activity as a rotation would. single() on the next
        // line then checks that only one dialog fragment remains.
        val chooser = Robolectric.buildActivity(ChooseTheaterWidgetActivity::class.java).setup().recreate().get()
        val dialog = chooser.supportFragmentManager.fragments.single() as ChooseTheaterWidgetDialogFragment

        // Dismissing the dialog must also finish the activity that hosts it.
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun withoutChoiceOrFavouriteTheNearestTheaterWithCoordinatesIsShown() {
        // Location known, near Hamlet Cinema; a stored theater without coordinates never counts as nearest
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The location comes only from these saved preferences; no location provider is faked.
        Prefs(context).lastGeolocationLatitude = 43.59
        Prefs(context).lastGeolocationLongitude = -116.39
        val repository = InjectorUtils.provideRepository(context)
        onIo {
            repository.fetchNowPlayingMovies(context)
            repository.fetchTheaters(context)
            repository.database.favouriteDao().deleteAllTheaters()
            // A theater with id 9999 that has a name but no coordinates, stored alongside the
            // fetched ones.
            repository.database.theaterDao().insert(Theater(9999, name = "Unplaced Cinema"))
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val widgetId = widgets.createWidget(MovieOnDisplayWidget::class.java, R.layout.movie_on_display_widget)

        waitUntil { widgets.getViewFor(widgetId).findViewById<View>(R.id.widget_layout_content_movie).visibility == View.VISIBLE }
        assertEquals("Hamlet Cinema", widgets.getViewFor(widgetId).findViewById<TextView>(R.id.text_theater).text.toString())
    }
}
