/*
 * Robolectric tests of the confirmation screen for an order placed on the web page. Before each
 * test it gets the shared server and loads theater 7814. Each test then books and stores an order
 * through bookAndStore and opens the screen on that reference. It checks the texts shown, the
 * single rating badge, the QR code's content, the ticket button and the wallet button. Native
 * graphics mode gives real bitmap pixels, which decodeQr needs.
 */
package com.gardenor.optimusprime.ui.booking.confirmation

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.booking.BookingTestSupport
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.badgeWidths
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.bookAndStore
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.layOut
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.texts
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.waitFor
import com.gardenor.optimusprime.ui.booking.decodeQr
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingConfirmationActivityTest {

    private lateinit var server: String
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BookingTestSupport.serverUrl()
        BookingTestSupport.loadTheater(context, 7814)
    }

    /**
     * Returns only once the QR code has been drawn, so tests can read the finished screen.
     */
    private fun open(reference: String): BookingConfirmationActivity {
        val activity = Robolectric.buildActivity(
            BookingConfirmationActivity::class.java, BookingConfirmationActivity.newIntent(context, reference)
        ).setup().get()
        // Lays the screen out again on every poll, so that rows bound after data arrives are
        // measured. It stops when the qrcode view has a drawable.
        waitFor { layOut(activity); activity.findViewById<ImageView>(R.id.qrcode)?.takeIf { it.drawable != null } }
        return activity
    }

    @Test
    fun confirmationShowsTheOrderItsCodeAndOpensTheTicket() {
        val reference = bookAndStore(server, context)
        val activity = open(reference)

        // Only visible, non-blank TextViews are collected, so hidden labels do not count.
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains("The Lighthouse Keeper"))
        assertTrue(shown.toString(), shown.any { it.contains("Maple Theatre") })
        // the web page's order is paid by card
        assertTrue(shown.toString(), shown.contains("Credit card"))
        assertTrue(shown.toString(), shown.contains("See my ticket"))
        // Exactly one rating badge is visible, and its laid-out width equals the bind_icon_size
        // dimension in pixels.
        assertEquals(listOf(activity.resources.getDimensionPixelSize(R.dimen.bind_icon_size)), badgeWidths(activity.window.decorView))
        // The QR code encodes the booking reference itself.
        assertEquals(reference, decodeQr(activity.findViewById(R.id.qrcode)))

        // Clicking this button must start TicketStubActivity.
        activity.findViewById<android.view.View>(R.id.app_compat_button3).performClick()
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(TicketStubActivity::class.java.name, next.component?.className)
    }

    @Test
    fun addToWalletOpensTheSaveUrlOfTheServersPass() {
        val reference = bookAndStore(server, context)
        val activity = open(reference)

        // The wallet button opens a URL. This test expects a view intent whose data is the Google
        // Pay save URL for this order's pass.
        activity.findViewById<ImageView>(R.id.google_pay_button).performClick()
        val view = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Asks the server for the same pass's full JWT. The answer is a JSON string, so its
        // surrounding quotes are trimmed off.
        val jwt = BookingTestSupport.get(server + "api/GooglePayForPasses/GetETicket/$reference?fullJwt=true").trim('"')
        // The started URI must be the save URL with that JWT appended exactly.
        assertEquals(Uri.parse("https://pay.google.com/gp/v/save/$jwt"), view.data)
    }
}
