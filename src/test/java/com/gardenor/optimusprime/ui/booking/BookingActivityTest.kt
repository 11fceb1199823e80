/*
 * Walks the booking flow for an allocated-seating showtime at theater 7814 against the local
 * server. Helpers wait for the list rows of the current step, add two adult tickets and move to
 * the seat map, and tap a seat with down and up touch events at its center. The first test picks
 * seats and pays with a card returned from the card form. It then fills name, email and consent,
 * reaches the confirmation screen and checks through a second raw session that the seats are
 * taken. The second test backs out at the seat step and checks that the server no longer knows the
 * session.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.ALLOCATED_SHOWTIME
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.badgeWidths
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.layOut
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.texts
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.waitFor
import com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivity
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatMapView
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatStatus
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatStyle
import com.gardenor.optimusprime.ui.payment.PaymentMethodActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingActivityTest {

    private lateinit var server: String
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The server URL is fetched and the theater loaded before every test, so each one starts from
     * stored theater data.
     */
    @Before
    fun setUp() {
        server = BookingTestSupport.serverUrl()
        BookingTestSupport.loadTheater(context, 7814)
    }

    /**
     * Opens the booking screen on the allocated showtime of theater 7814 for movie 101.
     */
    private fun start() = Robolectric.buildActivity(
        BookingActivity::class.java, BookingActivity.newIntent(context, ALLOCATED_SHOWTIME, 7814, "101")
    ).setup().get()

    /**
     * Each poll lays the activity out so a list that just changed has its rows; an empty list maps
     * to null, so a result is taken only once rows exist.
     */
    private fun rows(activity: Activity): List<View> = waitFor {
        layOut(activity)
        activity.findViewById<View>(R.id.container).findViewById<RecyclerView>(R.id.list)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.isNotEmpty() }
        }
    }

    private fun pickTwoAdults(activity: BookingActivity): SeatMapView {
        // Finds the row whose first text starts with Adult and clicks its plus button twice.
        val adult = rows(activity).first { texts(it).any { t -> t.startsWith("Adult") } }
        repeat(2) { adult.findViewById<View>(R.id.plus).performClick() }
        activity.findViewById<View>(R.id.action_button).performClick()
        // The seat map counts as ready only once it holds seats.
        return waitFor { layOut(activity); activity.findViewById<SeatMapView>(R.id.seat_map)?.takeIf { it.seats.isNotEmpty() } }
    }

    /**
     * Both events share one time and the seat's center from boundsOf; the final idle lets the
     * map's click handling and any toast run.
     */
    private fun tap(map: SeatMapView, seat: SeatLayout) {
        val bounds = map.boundsOf(seat)!!
        val time = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun twoAdultsTwoSeatsPaidByCardEndOnTheConfirmationAndTakeTheSeats() {
        val activity = start()
        val map = pickTwoAdults(activity)

        // Only available regular seats are tapped, so a tap is refused only because of the ticket
        // count.
        val free = map.seats.filter { it.status == SeatStatus.AVAILABLE && it.style == SeatStyle.REGULAR }
        free.take(3).forEach { tap(map, it) }
        // two tickets, two seats: the third tap is refused
        assertEquals(free.take(2), map.selectedSeats)
        // The selection stays at the first two seats in tap order, and the refusal toast names the
        // ticket count.
        assertEquals("You can pick 2 seats.", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.action_button).performClick()

        // checkout: the card from the card form, name, email, consent
        val payment = waitFor { rows(activity).firstOrNull { texts(it).contains("Payment method") } }
        // The seats row lists the two seat ids joined by a comma and a space, joinToString's
        // default separator.
        assertTrue(rows(activity).any { texts(it) == listOf("Seats", free.take(2).joinToString { s -> s.id!! }) })
        assertTrue(rows(activity).any { texts(it).firstOrNull() == "Total" })
        // Exactly one badge is expected, as wide as bind_icon_size.
        assertEquals(listOf(activity.resources.getDimensionPixelSize(R.dimen.bind_icon_size)), badgeWidths(activity.window.decorView))
        payment.performClick()
        // The payment row starts PaymentMethodActivity; the shadow then delivers its result back
        // with a card extra.
        val cardForm = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(PaymentMethodActivity::class.java.name, cardForm.component?.className)
        val card = Intent().putExtra("card", com.gardenor.optimusprime.ui.payment.CreditCard(
            "VISA", "Jo Doe", "4111 1111 1111 1111", "12/39", "123", "94110"))
        shadowOf(activity).receiveResult(cardForm, Activity.RESULT_OK, card)
        // the list is built again with the card's line before the form is filled
        waitFor { rows(activity).firstOrNull { texts(it).any { t -> t.endsWith("****1111") } } }
        val mail = waitFor { rows(activity).firstOrNull { it.findViewById<EditText>(R.id.email) != null } }
        mail.findViewById<EditText>(R.id.name).setText("Jo Doe")
        mail.findViewById<EditText>(R.id.email).setText("jo@mail.example")
        // The consent checkbox must be checked before the action button becomes enabled.
        waitFor { rows(activity).firstNotNullOfOrNull { it.findViewById<CheckBox>(R.id.checkbox_consent_purchase) } }.performClick()
        waitFor { activity.findViewById<View>(R.id.action_button).isEnabled }
        activity.findViewById<View>(R.id.action_button).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(BookingConfirmationActivity::class.java.name, next.component?.className)
        // The ticket reference in the confirmation intent finds the stored booking, whose seats
        // field is the string form of the list of seat ids.
        val booking = runBlocking { InjectorUtils.provideRepository(context).getBooking(BundleManager().from(next).extractTicket()) }!!
        assertEquals(free.take(2).map { it.id }.toString(), booking.seats)

        // a second session can't pick those seats
        val api = server + "api/"
        // A raw session for the same showtime is created through the API; its id is cut out of the
        // JSON text between the bookingSessionId key and the next quote.
        val session = BookingTestSupport.postJson(api + "booking/createsession", """{"bookingItem": {"id": "$ALLOCATED_SHOWTIME"}}""")
            .substringAfter("\"bookingSessionId\":\"").substringBefore("\"")
        BookingTestSupport.postJson(api + "ticketing/selecttickets", """{"bookingSessionId": "$session", "tickets": [{"id": "ADULT", "count": 2}]}""")
        val seats = free.take(2).joinToString(",") { """{"id": "${it.id}"}""" }
        // Selecting seats that were already bought must be answered with SeatUnavailable.
        val refused = BookingTestSupport.postJson(api + "seating/selectseats", """{"bookingSessionId": "$session", "selectedSeats": [$seats]}""")
        assertTrue(refused, refused.contains("SeatUnavailable"))
    }

    @Test
    fun backingOutAtTheSeatStepCancelsTheSession() {
        val activity = start()
        pickTwoAdults(activity)
        // The session id is read before leaving so the server can be asked about it afterwards.
        val session = activity.viewModel.bookingSession.value!!.sessionId

        activity.onBackPressed()
        // The seat map leaving the layout shows that back returned to the ticket step.
        waitFor { layOut(activity); activity.findViewById<SeatMapView>(R.id.seat_map) == null }
        // Back on the first step ends in finishAfterTransition() on a device; Robolectric's
        // Activity.onBackPressed only sets the finished flag, without calling finish()
        activity.finishAfterTransition()

        assertTrue(activity.isFinishing)
        // The session may be cancelled on the server later, so the availability call is repeated
        // until it reports the session not found.
        val answer = waitFor {
            BookingTestSupport.get(server + "api/ticketing/availabletickets/$session").takeIf { it.contains("BookingSessionNotFound") }
        }
        assertTrue(answer, answer.contains("BookingSessionNotFound"))
    }
}
