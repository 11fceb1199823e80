package com.gardenor.optimusprime.ui.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.Prefs

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MovieOnDisplayWidgetTest {

    companion object {
        private lateinit var server: CinemaServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = CinemaServer.start(0)
            System.setProperty("cinema.api.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenTheaterFillsTheWidgetWithOneOfItsMoviesAndShowtimes() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val widgetId = widgets.createWidget(MovieOnDisplayWidget::class.java, R.layout.movie_on_display_widget)

        // No theater chosen, no favourite, no location: the widget asks for a theater
        waitUntil { widgets.getViewFor(widgetId).findViewById<View>(R.id.layout_widget_choose_theater).visibility == View.VISIBLE }

        // The chooser lists the server's theaters; picking one saves it and updates the widget
        val chooser = Robolectric.buildActivity(ChooseTheaterWidgetActivity::class.java).setup().get()
        lateinit var hamlet: View
        waitUntil {
            val list = chooser.supportFragmentManager.fragments.single().requireView()
                .findViewById<RecyclerView>(R.id.recycler_choose_theater_widget)
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.theater_name)?.text == "Hamlet Cinema" }
                ?.also { hamlet = it } != null
        }
        hamlet.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7827, Prefs(context).theaterIdWidget)
        assertTrue(chooser.isFinishing)

        waitUntil { widgets.getViewFor(widgetId).findViewById<View>(R.id.widget_layout_content_movie).visibility == View.VISIBLE }
        val view = widgets.getViewFor(widgetId)
        assertEquals("Hamlet Cinema", view.findViewById<TextView>(R.id.text_theater).text.toString())
        // Hamlet Cinema shows Paper Planets and Night Freight
        assertTrue(view.findViewById<TextView>(R.id.widget_title_movie).text.toString() in listOf("Paper Planets", "Night Freight"))
        val showtimes = view.findViewById<LinearLayout>(R.id.linear_layout_showtimes)
        assertTrue(showtimes.childCount > 0)
        assertTrue((showtimes.getChildAt(0) as TextView).text.matches(Regex("\\d\\d:\\d\\d")))
    }
}
