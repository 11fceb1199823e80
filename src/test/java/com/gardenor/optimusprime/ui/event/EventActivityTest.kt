/*
 * Robolectric test of the detail screen for event "E1". The events list is fetched into the
 * repository first, and then the screen is opened. The test checks the title, the description, a
 * date, and a locations line naming the theaters with IDs 7814, 7822 and 7826. It then opens the
 * more-locations dialog, which must list the same theaters. Last, GET TICKETS must start the
 * booking web view for the event.
 */
package com.gardenor.optimusprime.ui.event

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ScreenTexts.click
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.ScreenTexts.texts
import com.gardenor.optimusprime.ui.booking.BookingWebviewActivity
import com.gardenor.optimusprime.ui.common.dialog.MoreLocationsDialog
import com.gardenor.optimusprime.utils.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventActivityTest {

    companion object {
        /**
         * One server per class. The property points the app at it before any screen is built.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    @Test
    fun eventDetailsLocationsAndTickets() {
        val context = RuntimeEnvironment.getApplication()
        // The events tab has stored the list before an event is opened.
        runBlocking(Dispatchers.IO) { InjectorUtils.provideRepository(context).fetchEvents(context) }
        val activity = Robolectric.buildActivity(EventActivity::class.java, EventActivity.newIntent(context, "E1")).setup().get()
        val root = activity.window.decorView
        // The description is the first thing awaited, and everything below reads the screen after
        // it appears.
        idleUntil { texts(root).contains("Broadcast live from the opera house.") }

        assertEquals("La Traviata Live", activity.title)
        val shown = texts(root)
        assertTrue(shown.toString(), shown.contains("Verdi's masterpiece, broadcast live with an introduction and an interval feature."))
        // A date shown as two digits, two digits and four digits, separated by slashes.
        assertTrue(shown.toString(), shown.any { it.matches(Regex("\\d\\d/\\d\\d/\\d{4}")) })
        // The locations line may show up after the description, so it is awaited separately. It
        // starts with the event_at string.
        idleUntil { texts(root).any { it.startsWith(context.getString(R.string.event_at)) } }
        // Reads the theater names from the repository rather than hard-coding them. mapNotNull
        // drops missing names, so the count of three below also proves that every one of the three
        // has a name.
        val theaters = runBlocking(Dispatchers.IO) {
            InjectorUtils.provideRepository(context).getTheaters().filter { it.id in listOf(7814, 7822, 7826) }.mapNotNull { it.name }
        }
        val locations = texts(root).first { it.startsWith(context.getString(R.string.event_at)) }
        assertEquals(3, theaters.size)
        assertTrue(locations, theaters.all { locations.contains(it!!) })

        // All locations: the dialog lists the event's theaters.
        val fragment = activity.supportFragmentManager.findFragmentByTag("event_details") as EventFragment
        // Calls the view model directly instead of tapping a control.
        fragment.viewModel.openMoreLocations()
        // The dialog is a child fragment of EventFragment, shown after the call returns.
        idleUntil { fragment.childFragmentManager.fragments.any { it is MoreLocationsDialog } }
        val dialog = fragment.childFragmentManager.fragments.first { it is MoreLocationsDialog } as MoreLocationsDialog
        val dialogRoot = dialog.requireDialog().window!!.decorView
        val list = dialogRoot.findViewById<RecyclerView>(R.id.attribute_list)!!
        // Waits until the adapter holds one row for each of the three theaters.
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // The dialog's window gets no new layout pass here once the rows arrive: the list is laid
        // out by hand.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        // Without this layout pass the RecyclerView binds no rows, and texts(list) would find
        // nothing.
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        assertTrue(texts(list).toString(), texts(list).containsAll(theaters))

        // Tickets open the booking page for the event.
        assertTrue(click(root, "GET TICKETS"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BookingWebviewActivity::class.java.name, started.component?.className)
        // The booking screen receives the event under the "param_event_id" extra.
        assertEquals("E1", started.getStringExtra("param_event_id"))
    }
}
