/*
 * Robolectric tests of the booking web view screen. Before each test it gets the shared cinema
 * server's URL and loads theater 7814 into the app's database. Each test then opens
 * BookingWebviewActivity for the allocated showtime, checks the URL the web view loaded, and tells
 * the web view client that a page has finished at a chosen confirmation URL. The screen started
 * next must be the confirmation screen, carrying the order reference parsed from that URL. The
 * orders are made by posting the booking form straight to the server, so each reference is one the
 * server knows.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application
import android.content.Intent
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.ALLOCATED_SHOWTIME
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.bookOnWebPage
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.loadTheater
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.waitFor
import com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingWebviewActivityTest {

    /**
     * Set in setUp; every expected URL below is built from it.
     */
    private lateinit var server: String
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BookingTestSupport.serverUrl()
        // The showtime's movie title must resolve from the database before the booking screen
        // opens.
        loadTheater(context, 7814)
    }

    /** Opens the booking page of the showtime, lets the page reach [confirmationUrl], returns the next screen. */
    private fun reachConfirmation(confirmationUrl: String): Intent {
        val activity = Robolectric.buildActivity(
            BookingWebviewActivity::class.java,
            BookingWebviewActivity.newShowtimeIntent(context, ALLOCATED_SHOWTIME)
        ).setup().get()
        // The fragment is added after setup returns. The nullable cast lets waitFor keep running
        // the looper while the tag finds nothing.
        val fragment = waitFor { activity.supportFragmentManager.findFragmentByTag("booking_webview") as BookingWebviewFragment? }
        // The screen loads the booking page with "?device=android" added to it.
        assertEquals(server + "booking/$ALLOCATED_SHOWTIME?device=android", shadowOf(fragment.webview).lastLoadedUrl)
        // The web view does not navigate here. Calling onPageFinished directly runs the client's
        // handling of the confirmation URL as if the page had reached it.
        shadowOf(fragment.webview).webViewClient.onPageFinished(fragment.webview, confirmationUrl)
        // Returns the first intent started after the confirmation URL is handled.
        return waitFor { shadowOf(activity).nextStartedActivity }
    }

    @Test
    fun confirmationPageStoresTheOrderAndOpensItsConfirmation() {
        // Books two adult tickets. The result is the Location the server redirects to, which holds
        // "reference=" followed by the order's reference.
        val confirmationUrl = bookOnWebPage(server, ALLOCATED_SHOWTIME, "t_ADULT=2&name=Jo+Doe&email=jo%40mail.example")
        val next = reachConfirmation(confirmationUrl)

        assertEquals(BookingConfirmationActivity::class.java.name, next.component?.className)
        val reference = BundleManager().from(next).extractTicket()
        assertEquals(confirmationUrl.substringAfter("reference="), reference)
        // The order was stored locally: with two tickets booked, its seat list splits on commas
        // into two seats.
        val booking = runBlocking { InjectorUtils.provideRepository(context).getBooking(reference) }!!
        assertEquals(2, booking.seats!!.split(",").size)
        assertEquals(2, runBlocking { InjectorUtils.provideRepository(context).getReceiptLines(reference) }.first().quantity)
    }

    @Test
    fun referenceIsTakenFromEachFormOfTheConfirmationUrl() {
        // The reference can arrive as a reference, cle or cid query value, or as the last path
        // segment before a query. Each %s takes a real reference.
        for (form in listOf("confirmation?reference=%s", "confirmation?cle=%s", "confirmation?cid=%s", "confirmation/%s?x=1")) {
            // Each form of the URL gets a fresh one-child order, so every reference is one the
            // server has.
            val reference = bookOnWebPage(server, ALLOCATED_SHOWTIME, "t_CHILD=1").substringAfter("reference=")
            val next = reachConfirmation(server + "booking/" + form.format(reference))
            // The URL form is the failure message, so a failure names the form whose reference was
            // not read.
            assertEquals(form, reference, BundleManager().from(next).extractTicket())
        }
    }
}
