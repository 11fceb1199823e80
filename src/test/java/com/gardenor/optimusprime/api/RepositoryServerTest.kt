/*
 * Drives the repository against the local cinema API stub. It checks that the lists and one
 * theater's showtimes fill Room, that login succeeds or fails by password, and that a full booking
 * takes seats. The booking path needs its calls in a fixed order: a session for a showtime, its
 * ticket types, a seat map for the chosen tickets, the seats, and then payment. A second session
 * then sees those seats as sold. Listener results are caught in local variables and awaited by
 * idling the main looper.
 */
package com.gardenor.optimusprime.api

import android.app.Application
import android.os.Looper
import cinemastub.CinemaServer
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.TicketsListener
import com.gardenor.optimusprime.utils.SeatMapListener
import com.gardenor.optimusprime.utils.BookingFeedListener
import com.gardenor.optimusprime.utils.BookingListener
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.api.feed.BookingFeed
import com.gardenor.optimusprime.model.SeatMap
import com.gardenor.optimusprime.ui.common.custom.seatlayout.BasicSeatLayout
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryServerTest {

    companion object {
        /**
         * The stub starts once, when the test class is initialized, so the address is set before
         * any test reaches the repository.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    /**
     * The loop ends when done is true or after 10 seconds, without failing. The assertions after
     * each wait report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsFillRoom() {
        val context = RuntimeEnvironment.getApplication()
        val repository = InjectorUtils.provideRepository(context)
        runBlocking(Dispatchers.IO) {
            repository.fetchTheaters(context)
            repository.fetchNowPlayingMovies(context)
            repository.fetchComingSoonMovies(context)
            repository.fetchEvents(context)
        }
        // This runs whatever the fetches posted to the main looper, so a toast they raised is
        // recorded before the toast check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        runBlocking(Dispatchers.IO) {
            assertTrue(repository.getTheaters().isNotEmpty())
            assertTrue(repository.getNowPlayingMovies().isNotEmpty())
            assertTrue(repository.getComingSoonMovies().isNotEmpty())
            assertTrue(repository.getEvents().isNotEmpty())
        }
        val theaterId = runBlocking(Dispatchers.IO) { repository.getTheaters().first().id }
        var finished = false
        repository.fetchSingleTheater(context, theaterId, object : com.gardenor.optimusprime.utils.BasicListener {
            override fun onFinish() { finished = true }
        })
        idleUntil { finished }
        // The pause and idle cover work still pending after onFinish, before the showdates are
        // read.
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        runBlocking(Dispatchers.IO) {
            val days = repository.database.showdateDao().getAllDistinctShowdates()
            assertTrue(days.isNotEmpty())
            val showtimes = repository.getShowtimesForTheaterId(theaterId)
            assertTrue(showtimes.isNotEmpty())
        }
    }

    @Test
    fun loginRightAndWrongPassword() {
        val context = RuntimeEnvironment.getApplication()
        val repository = InjectorUtils.provideRepository(context)
        var result: String? = null
        val listener = object : LoginListener {
            override fun onSuccess(connexionData: ConnectionData) { result = "ok " + connexionData.profile?.firstName }
            override fun onFailed(hasToChangePassword: Boolean?) { result = "failed $hasToChangePassword" }
        }
        repository.loginUser(context, LoginUserInfo("nobody@mail.example", "wrong"), null, listener)
        idleUntil { result != null }
        // Only the prefix is checked, so hasToChangePassword may be true, false or null.
        assertTrue(result!!.startsWith("failed"))
    }

    @Test
    fun loginWithTheRightPassword() {
        val context = RuntimeEnvironment.getApplication()
        var result: String? = null
        InjectorUtils.provideRepository(context).loginUser(context, LoginUserInfo("jane@cinema.example", "Popcorn123"), null, object : LoginListener {
            override fun onSuccess(connexionData: ConnectionData) { result = "ok " + connexionData.profile?.firstName }
            override fun onFailed(hasToChangePassword: Boolean?) { result = "failed $hasToChangePassword" }
        })
        idleUntil { result != null }
        // A missing profile would give "ok null", so this compares the whole string, first name
        // included.
        assertEquals("ok Jane", result)
    }

    private fun seatMapOf(context: Application, repository: OptimusRepository, sessionId: String, tickets: Map<SaleTicket, Int>): SeatMap {
        var seatMap: SeatMap? = null
        var failure: String? = null
        repository.setSelectedTicketsWithSeatMap(context, sessionId, tickets, object : SeatMapListener {
            override fun onSuccess(seatmap: SeatMap?) { seatMap = seatmap }
            // A null message becomes "null", so the wait still ends and assertNull shows that a
            // failure happened.
            override fun onFailed(message: String?) { failure = message ?: "null" }
        })
        idleUntil { seatMap != null || failure != null }
        assertNull(failure)
        return seatMap!!
    }

    private fun ticketsOf(context: Application, repository: OptimusRepository, sessionId: String): List<SaleTicket> {
        repository.fetchAvailableTickets(context, sessionId, object : TicketsListener {
            override fun onSuccess(tickets: List<SaleTicket>) { ticketsHolder = tickets }
            // A failure gives an empty list, so the caller's first() throws NoSuchElementException
            // instead of the wait timing out.
            override fun onFailed(message: String) { ticketsHolder = emptyList() }
        })
        idleUntil { ticketsHolder != null }
        val tickets = ticketsHolder!!
        // The holder is reset so the next call waits for its own answer instead of returning the
        // previous tickets.
        ticketsHolder = null
        return tickets
    }
    /**
     * The answer is held in a field rather than a local. JUnit builds a new instance for each
     * test, so the field starts as null in each one.
     */
    private var ticketsHolder: List<SaleTicket>? = null

    @Test
    fun bookingTakesTheSeats() {
        val context = RuntimeEnvironment.getApplication()
        val repository = InjectorUtils.provideRepository(context)
        runBlocking(Dispatchers.IO) { repository.fetchTheaters(context) }
        val theaterId = runBlocking(Dispatchers.IO) { repository.getTheaters().first().id }
        var finished = false
        repository.fetchSingleTheater(context, theaterId, object : BasicListener { override fun onFinish() { finished = true } })
        idleUntil { finished }
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        // Only a showtime with a seat map can go through seat selection, so the first such
        // showtime is taken.
        val showtime = runBlocking(Dispatchers.IO) { repository.getShowtimesForTheaterId(theaterId).first { it.hasSeatMap } }

        // initBookingSession returns a nullable session id, and the !! fails the test at once when
        // no session is made.
        val sessionId = runBlocking(Dispatchers.IO) { repository.initBookingSession(context, showtime.id, theaterId) }!!
        val ticket = ticketsOf(context, repository, sessionId).first()
        // Two of the first ticket type are asked for, to match the two seats picked next.
        val seatMap = seatMapOf(context, repository, sessionId, mapOf(ticket to 2))
        // Seats are read row by row in map order, and the first two elements of type Seat marked
        // Available are picked.
        val chosen = seatMap.rows.flatMap { it.elements }.filter { it.type == "Seat" && it.status == "Available" }.take(2)
        var order: BookingFeed? = null
        var failure: String? = null
        // Each BasicSeatLayout carries only the seat id, which is the only field set here.
        repository.setSelectedSeats(context, sessionId, ArrayList<SeatLayout>(chosen.map { seat -> BasicSeatLayout().apply { id = seat.id } }), object : BookingFeedListener {
            override fun onSuccess(booking: BookingFeed?) { order = booking }
            override fun onFailed(message: String?) { failure = message ?: "null" }
        })
        idleUntil { order != null || failure != null }
        assertNull(failure)

        var reference: String? = null
        // One card pays the order's whole total, so the payment equals what the booking charges.
        val total = order!!.charges!!.totalAmount!!
        repository.completeBooking(context, PaymentInfos(listOf(CCard("4111111111111111", "Visa", total, "BankCard", 12, 2030, "123", "Jane Doe")),
            Customer("Jane Doe", "jane@mail.example", "90001"), sessionId), object : BookingListener {
            override fun onSuccess(bookingId: String) { reference = bookingId }
            override fun onFailed(message: String?) { failure = message ?: "null" }
        })
        idleUntil { reference != null || failure != null }
        assertNull(failure)
        // The stored booking found by the returned reference has to carry that same reference.
        assertEquals(reference, runBlocking(Dispatchers.IO) { repository.getBooking(reference!!) }?.bookingReference)

        val secondSession = runBlocking(Dispatchers.IO) { repository.initBookingSession(context, showtime.id, theaterId) }!!
        val secondTicket = ticketsOf(context, repository, secondSession).first()
        // A second session with one ticket loads the seat map again, and the filter keeps only the
        // two seats booked above.
        val taken = seatMapOf(context, repository, secondSession, mapOf(secondTicket to 1)).rows.flatMap { it.elements }
            .filter { seat -> seat.id in chosen.map { it.id } }.map { it.status }
        // Both seats must now read Sold. If fewer than two seats had been picked earlier, this
        // list comparison would also fail.
        assertEquals(listOf("Sold", "Sold"), taken)
    }
}
