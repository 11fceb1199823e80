/*
 * Robolectric tests of the events tab, hosted alone in an empty AppCompatActivity. The first test
 * checks the four type tabs and that each type tab shows only its own event. It then checks that
 * searching on the All tab narrows the list. The second test selects a type tab, then adds a
 * favourite theater so that the events and their types reload and the tabs are rebuilt. The chosen
 * type must stay selected afterwards. Both tests wait for the three events from the server before
 * doing anything.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.ScreenTexts.texts
import com.gardenor.optimusprime.utils.InjectorUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsFragmentTest {

    companion object {
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
        /**
         * Names of the server's three events, one for each type.
         */
        const val OPERA = "La Traviata Live"
        const val CONCERT = "Symphony Under the Stars"
        const val CLASSIC = "Classics Weekend: Night Freight"
    }

    private fun openEventsTab(): EventsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EventsFragment.instance()
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { texts(fragment.requireView()).containsAll(listOf(OPERA, CONCERT, CLASSIC)) }
        return fragment
    }

    private fun tabs(fragment: EventsFragment) = fragment.requireView().findViewById<TabLayout>(R.id.tab_layout)!!

    @Test
    fun typeTabsAndSearch() {
        val fragment = openEventsTab()
        val view = fragment.requireView()
        idleUntil { tabs(fragment).tabCount == 4 }
        // Tab 0 is All; tabs 1 to 3 are the types, in this order.
        assertEquals(listOf("All", "Opera", "Concerts", "Classics"), (0 until 4).map { tabs(fragment).getTabAt(it)!!.text.toString() })

        // Each type tab shows its own event, also in a row recycled from another tab.
        for ((tab, name) in listOf(1 to OPERA, 2 to CONCERT, 3 to CLASSIC)) {
            tabs(fragment).getTabAt(tab)!!.select()
            // Only event names are compared. The list must equal exactly the tab's one event, so
            // any other event still showing fails the check.
            idleUntil { texts(view).filter { it in listOf(OPERA, CONCERT, CLASSIC) } == listOf(name) }
            assertEquals(listOf(name), texts(view).filter { it in listOf(OPERA, CONCERT, CLASSIC) })
        }

        // Back on All, so the search alone does the narrowing.
        tabs(fragment).getTabAt(0)!!.select()
        view.findViewById<EditText>(R.id.search_event)!!.setText("traviata")
        // Once the concert is gone the list has been filtered; the lowercase query must still keep
        // the opera.
        idleUntil { !texts(view).contains(CONCERT) }
        assertTrue(texts(view).contains(OPERA))
        assertFalse(texts(view).contains(CLASSIC))
    }

    @Test
    fun typeTabKeptAcrossReload() {
        val fragment = openEventsTab()
        val view = fragment.requireView()
        idleUntil { tabs(fragment).tabCount == 4 }
        tabs(fragment).getTabAt(1)!!.select()
        // The concert leaving the list shows that the Opera tab's filter has taken effect.
        idleUntil { !texts(view).contains(CONCERT) }

        // A new favourite theater reloads the events, and the types with them (the tabs are built
        // again).
        val typeTab = tabs(fragment).getTabAt(1)
        val context = fragment.requireContext()
        val repository = InjectorUtils.provideRepository(context)
        // Fetches the theaters, then makes the first one a favourite, which reloads the events.
        runBlocking(Dispatchers.IO) {
            repository.fetchTheaters(context)
            repository.addFavorite(context, repository.getTheaters().first())
        }
        // Different Tab objects at index 1, and four tabs again, mean the tabs were built again.
        idleUntil { tabs(fragment).getTabAt(1) !== typeTab && tabs(fragment).tabCount == 4 }
        // A bounded wait during which the concert would show if the list fell back to All. The
        // assertions below require that it never appears.
        idleUntil(2000) { texts(view).contains(CONCERT) }
        // The rebuilt tabs still have Opera, position 1, selected.
        assertEquals(1, tabs(fragment).selectedTabPosition)
        assertTrue(texts(view).contains(OPERA))
        assertFalse(texts(view).contains(CONCERT))
        assertFalse(texts(view).contains(CLASSIC))
    }
}
