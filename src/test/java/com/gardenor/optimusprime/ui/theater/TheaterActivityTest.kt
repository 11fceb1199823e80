/*
 * Tests TheaterActivity for theater 7814 against the CinemaServer stub, on a plain Application.
 * The first test waits for the name and address, picks the first date in the date picker and
 * checks the showtimes and their badge widths. It then opens the second tab and checks the
 * description, the prices and a laid-out featuring list. Deleting the theater's pricing must bring
 * up a link to its pricing page. The second test clears the phone and email in the database and
 * expects the call button to give the missing-phone toast.
 */
package com.gardenor.optimusprime.ui.theater

import android.app.Application
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.shows
import com.gardenor.optimusprime.ui.DetailScreens.texts
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.badgeWidths
import com.gardenor.optimusprime.ui.common.dialog.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// A plain application: the app's onTerminate after each test would stop the repository's jobs for the next.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TheaterActivityTest {

    companion object {
        /**
         * Started when the test class is initialized, so the URL property is set before any screen
         * reads it.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Theater 7814 is the one the assertions expect to be Maple Theatre.
     */
    private fun open() = Robolectric.buildActivity(TheaterActivity::class.java, TheaterActivity.newIntent(app, 7814)).setup().get()

    @Test
    fun showsTheTheaterItsShowtimesByDateItsDescriptionAndPrices() {
        val activity = open()
        assertTrue(texts(activity).toString(), idleUntil { shows(activity, "Maple Theatre") && shows(activity, "101 Example Ave, Alderton, CA 90001") })

        // Nothing is on today; the first date of the picker is tomorrow.
        activity.findViewById<android.view.View>(R.id.bg_calendar).performClick()
        // The wait checks in turn for the dialog, its view and a bound first row, since any of
        // them may still be missing.
        assertTrue(idleUntil { (activity.supportFragmentManager.findFragmentByTag("date_picker") as DatePickerDialog?)?.takeIf { it.view != null }?.binding?.dateList?.findViewHolderForAdapterPosition(0) != null })
        val picker = activity.supportFragmentManager.findFragmentByTag("date_picker") as DatePickerDialog
        picker.binding.dateList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(texts(activity).toString(), idleUntil { shows(activity, "The Lighthouse Keeper") && shows(activity, "1:30 PM") })
        val badges = badgeWidths(activity.window.decorView)
        // Every badge, and at least one, must be exactly bind_icon_size wide.
        assertTrue(badges.toString(), badges.isNotEmpty() && badges.all { it == activity.resources.getDimensionPixelSize(R.dimen.bind_icon_size) })

        val fragment = activity.supportFragmentManager.findFragmentByTag("theater_details") as TheaterFragment
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        // At least one text containing "$" shows that the prices have loaded.
        assertTrue(texts(activity).toString(), idleUntil { shows(activity, "A neighbourhood theatre with six screens.") && texts(activity).any { it.contains("$") } })
        assertTrue(texts(activity).toString(), shows(activity, "Featuring") && shows(activity, "Prices"))
        // Each visible cell must have a positive height; more than one must exist.
        val cells = activity.findViewById<RecyclerView>(R.id.featuring_list).children.map { it.height }.toList()
        assertTrue(cells.toString(), cells.size > 1 && cells.all { it > 0 })
        // Without prices of its own the theater links to its pricing page.
        val prices = MyDatabase.get(app).pricingDao()
        // The pricing rows are deleted on a joined thread; the open screen is expected to notice
        // and switch to the link.
        Thread { prices.deleteOldPricing(prices.getPricingIdForTheaterId(7814)) }.apply { start(); join() }
        assertTrue(texts(activity).toString(), idleUntil { shows(activity, "See the prices") })
    }

    @Test
    fun aTheaterWithoutPhoneNorEmailSaysSoWhenCalled() {
        val activity = open()
        assertTrue(idleUntil { shows(activity, "Maple Theatre") })
        val dao = MyDatabase.get(app).theaterDao()
        // The stored theater is replaced by a copy with no phone and no email.
        Thread { dao.update(dao.getTheaterById(7814)!!.copy(phone = null, email = null)) }.apply { start(); join() }
        val viewModel = (activity.supportFragmentManager.findFragmentByTag("theater_details") as TheaterFragment).binding.viewModel!!
        // The view model must hold the updated theater before the click, or the click would still
        // see the old phone.
        assertTrue(idleUntil { viewModel.theater.value?.let { it.phone == null } == true })

        activity.findViewById<android.view.View>(R.id.call).performClick()
        // The toast is shown asynchronously, so it is waited for before its text is read.
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.missing_theater_phone), ShadowToast.getTextOfLatestToast())
    }
}
