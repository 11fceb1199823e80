/*
 * Follows a booking cancellation made in the web page. A booking is made on the local server and
 * stored, and the cancellation activity opens on its cancellation URL. The test replays the page's
 * confirmation by posting to that URL and handing the resulting address to the web view client.
 * The stored booking must then be removed, and the screen must show the cancellation text with the
 * film's title.
 */
package com.gardenor.optimusprime.ui.account.signup

import android.app.Application
import com.gardenor.optimusprime.ui.booking.BookingTestSupport
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.bookAndStore
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.layOut
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.texts
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.waitFor
import com.gardenor.optimusprime.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
class CancellationActivityTest {

    private lateinit var server: String
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Each test gets the server URL and has theater 7814 loaded before anything is booked.
     */
    @Before
    fun setUp() {
        server = BookingTestSupport.serverUrl()
        BookingTestSupport.loadTheater(context, 7814)
    }

    @Test
    fun cancelledOnThePageTheBookingLeavesTheDeviceAndTheConfirmationShows() {
        val reference = bookAndStore(server, context)
        val repository = InjectorUtils.provideRepository(context)
        // The stored booking supplies the cancellation URL that the screen is opened with.
        val cancelUrl = runBlocking { repository.getBooking(reference) }!!.cancellationUrl!!

        val activity = Robolectric.buildActivity(
            CancellationActivity::class.java, CancellationActivity.newIntent(context, cancelUrl, reference)
        ).setup().get()
        // The wait covers both the fragment being added under its tag and its booking being
        // loaded.
        val fragment = waitFor {
            (activity.supportFragmentManager.findFragmentByTag("cancellation_webview") as? CancellationWebviewFragment)
                ?.takeIf { it.booking != null }
        }
        // the user confirms on the page, which redirects to its "confirmation=1" page
        val confirmed = BookingTestSupport.post(cancelUrl, "")
        // Calls onPageStarted on the shadow's client directly, with the address the confirmation
        // post returned.
        shadowOf(fragment.webview).webViewClient.onPageStarted(fragment.webview, confirmed, null)

        // Removal happens in the background, so the repository is polled until the booking is
        // gone.
        waitFor { runBlocking { repository.getBooking(reference) } == null }
        assertNull(runBlocking { repository.getBooking(reference) })
        // Each poll lays the activity out so the confirmation text is part of the visible texts.
        val shown = waitFor { layOut(activity); texts(activity).takeIf { t -> t.any { it.contains("has been cancelled") } } }
        assertTrue(shown.toString(), shown.any { it.contains("The Lighthouse Keeper") })
    }
}
