/*
 * Robolectric tests for the booked-ticket screens and for the account view model's split of
 * bookings. Before each test, setUp reads the booking server's URL and loads a theater through
 * BookingTestSupport. The first test books and stores an order, then opens the ticket list. It
 * clicks the first row's poster and rebuilds the stub activity from the exact intent the list
 * started, so the stub receives the same extras. The second test writes two bookings straight into
 * Room and reads both of the view model's LiveData lists.
 */
package com.gardenor.optimusprime.ui.ticket

import android.app.Application
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.booking.BookingTestSupport
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.badgeWidths
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.bookAndStore
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.layOut
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.texts
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.waitFor
import com.gardenor.optimusprime.ui.booking.decodeQr
import com.gardenor.optimusprime.ui.home.AccountFragmentVM
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivity
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyTicketsActivityTest {

    private lateinit var server: String
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BookingTestSupport.serverUrl()
        BookingTestSupport.loadTheater(context, 7814)
    }

    @Test
    fun ticketIsListedAndItsStubShowsTheETicketAndTheReceipt() {
        // bookAndStore returns the reference that the booking is then read back under.
        val reference = bookAndStore(server, context)
        // The !! fails the test here if the repository has no booking under that reference.
        val booking: Booking = runBlocking { InjectorUtils.provideRepository(context).getBooking(reference) }!!

        val tickets = Robolectric.buildActivity(MyTicketsActivity::class.java, MyTicketsActivity.newIntent(context)).setup().get()
        // waitFor retries the block until it yields a value. layOut runs on each pass because the
        // RecyclerView creates view holders only during layout, and
        // findViewHolderForAdapterPosition returns null until then.
        val row = waitFor {
            layOut(tickets)
            tickets.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        // The row's texts are passed as the failure message, so a miss shows what the row held.
        assertTrue(texts(row).toString(), texts(row).contains("The Lighthouse Keeper"))
        row.findViewById<android.view.View>(R.id.poster).performClick()
        // The shadow records started activities. The test retries until the click's intent is
        // recorded, and that intent is then checked and reused.
        val next = waitFor { shadowOf(tickets).nextStartedActivity }
        assertEquals(TicketStubActivity::class.java.name, next.component?.className)

        // Built from the recorded intent, so the stub gets the same extras the list sent.
        val stub = Robolectric.buildActivity(TicketStubActivity::class.java, next).setup().get()
        // The pager's adapter is set after setup, so the view is laid out again and polled until
        // an adapter is present.
        val pager = waitFor { layOut(stub); stub.findViewById<ViewPager>(R.id.view_pager_ticket).takeIf { it.adapter != null } }
        // the e-ticket, then the receipt: this order has no food code
        assertEquals(2, pager.adapter!!.count)
        // Polls until the QR ImageView has a drawable. decodeQr then reads the image back, and the
        // result must equal the code of the stored booking's first barcode.
        assertEquals(booking.barcodes!!.first().code, decodeQr(waitFor { layOut(stub); pager.findViewById<ImageView>(R.id.qrcode)?.takeIf { it.drawable != null } }))
        assertTrue(texts(stub).toString(), texts(stub).containsAll(listOf("Time", "Date", "Seats", "Screen", "Theater")))
        // the e-ticket's and the receipt's
        val icon = stub.resources.getDimensionPixelSize(R.dimen.bind_icon_size)
        // badgeWidths returns one width per pager page. Both must equal the bind_icon_size
        // dimension in pixels.
        assertEquals(listOf(icon, icon), badgeWidths(pager))

        // Page 1 is the second page, the receipt. Its texts are polled until a "Total" label
        // shows.
        pager.currentItem = 1
        val receipt = waitFor { layOut(stub); texts(stub).takeIf { shown -> shown.any { it == "Total" } } }
        // A substring match, so the line may carry more text than "2x Adult".
        assertTrue(receipt.toString(), receipt.any { it.contains("2x Adult") })
    }

    /** The account tab's upcoming tickets leave out a show that began over 3 hours ago; its history has it. */
    @Test
    fun pastTicketIsLeftOutOfUpcoming() {
        val repository = InjectorUtils.provideRepository(context)
        // Formats now minus the given hours in the Room date format. For example, startedAgo(4)
        // and startedAgo(1) fall on either side of the 3-hour cutoff.
        val startedAgo = { hours: Int -> Utils.roomDateFormat.format(Utils.now(-hours).time) }
        runBlocking(Dispatchers.IO) {
            // Both rows are inserted on the IO dispatcher, not on the test thread.
            repository.database.bookingDao().insert(Booking("PAST", showtimeDate = startedAgo(4)), Booking("NOW", showtimeDate = startedAgo(1)))
        }

        val account = AccountFragmentVM(context, repository, MutableLiveData(false))
        // Observing makes both LiveData active, since they may not compute a value until something
        // observes them.
        account.lastTickets.observeForever {}
        account.pastTickets.observeForever {}
        // Keeps only the two references inserted here, in their order, so other stored bookings
        // cannot change the result.
        val mine = { tickets: List<Booking> -> tickets.map { it.bookingReference }.filter { it in setOf("PAST", "NOW") } }
        assertEquals(listOf("NOW"), mine(waitFor { account.lastTickets.value }))
        assertEquals(listOf("PAST"), mine(waitFor { account.pastTickets.value }))
    }
}
