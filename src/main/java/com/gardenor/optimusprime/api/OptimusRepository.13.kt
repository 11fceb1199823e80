package com.gardenor.optimusprime.api

import android.content.Context
import android.widget.Toast
import com.gardenor.optimusprime.api.feed.BookingListFeed
import com.gardenor.optimusprime.api.feed.GiftCardDetailsListFeed
import com.gardenor.optimusprime.api.feed.GiftCardListFeed
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Barcode
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.model.SummaryPayments
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.notifications.removeMovieReminder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class OptimusRepository(private val apiService: APIService, val database: MyDatabase) :
    CoroutineScope {
    val job =Job()
    override val coroutineContext: CoroutineContext = job

    /**
     * Toasts must be shown on the main thread, hence the switch from the IO dispatcher.
     */
    suspend fun displayErrorMessage(context: Context, e : Exception){
        withContext(Dispatchers.Main){
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun fetchBookingList(context: Context, sessionId: String) = withContext(Dispatchers.IO) {
        val bookingList = apiService.getBookingsFromAccount(
            BodyBookingListFromAccount(
                accountId = sessionId
            )
        )

        val dao = database.bookingDao()
        try {
            val body = bookingList.await().body()

            if (body != null && body.isSuccess()) {
                // The cast makes the local list mutable so tickets still returned by the API can
                // be removed, leaving only the stale ones to delete.
                val databaseTickets = dao.getTickets() as MutableList<Booking>
                val apiTickets = mutableListOf<Booking>()

                body.singleData<BookingListFeed>().bookingListFeed?.map {
                    val bookingReference = it.booking?.reference
                    // Seats are stored as the list's string form, e.g. "[A1, A2]", or "null" when
                    // there are no seats.
                    val seats = it.booking!!.seats?.map { seat -> seat.name }.toString()
                    val summaryPayment = mutableListOf<SummaryPayments>()
                    it.payments?.summary?.map { payment ->
                        summaryPayment.add(SummaryPayments(payment))
                    }?.toList()
                    val barcodes = mutableListOf<Barcode>()
                    it.booking?.barcodes?.map { barcode ->
                        barcodes.add(Barcode(barcode))
                    }?.toList()

                    // Only bookings with a movie are stored and counted as returned, so a local
                    // ticket whose booking now lacks a movie is deleted below.
                    if (it.booking?.showtimeSummary?.movie != null) {
                        apiTickets.add(Booking(it,seats,summaryPayment, barcodes))
                        dao.insert(Booking(it, seats, summaryPayment, barcodes))

                        // Old receipt lines are cleared before the new ones are inserted so
                        // repeated refreshes do not stack duplicates; with no charges summary the
                        // existing lines are kept.
                        if (it.charges?.chargesSummary != null && bookingReference != null){
                            database.receiptLineDao().removeOldTicketLines(bookingReference)
                        }

                        //  Is used to retrieve the tickets details
                        it.charges?.chargesSummary?.map { chargeSummary ->
                            if (bookingReference != null) {
                                database.receiptLineDao().insert(ReceiptLine(bookingReference,chargeSummary.unitType, chargeSummary.unitName, chargeSummary.quantity,
                                    chargeSummary.unitPrice, chargeSummary.totalPrice))
                            }
                        }
                    }
                }

                //  Keep only the local tickets that the API no longer returns
                apiTickets.forEach { ticket ->
                    val foundedTicket = databaseTickets.find { it.bookingReference == ticket.bookingReference }
                    // Matching is by booking reference, and only the first matching local ticket
                    // is removed.
                    if (foundedTicket != null){
                        databaseTickets.remove(foundedTicket)
                    }
                }

                //  Delete of all no-existing tickets in local DB
                databaseTickets.forEach {
                    // The reminder is cancelled before the row is deleted, while the booking is
                    // still at hand.
                    removeMovieReminder(context, it)
                    dao.delete(it)
                }
            }
        } catch (e: Exception) {
            // Any failure, network or database, ends here as a toast and is not rethrown.
            displayErrorMessage(context, e)
        }
    }

    suspend fun fetchCardsForLoggedUser(context: Context, listener: BasicListener? = null) = withContext(Dispatchers.IO) {
        val userSessionId = UserManager(context).sessionId
        val cards = apiService.getCards(MemberSessionId(userSessionId))

        val dao = database.giftCardsDao()
        try {
            val body = cards.await().body()
            if (body != null && body.isSuccess()) {
                // The listener fires before the cards are stored; on an empty or unsuccessful body
                // it is never called.
                listener?.onFinish()
                body.singleData<GiftCardListFeed>().giftCards?.map {
                    dao.insert(GiftCard(it))
                }
            }
        } catch (e: Exception) {
            listener?.onFinish()
            displayErrorMessage(context, e)
        }
    }

    suspend fun fetchCardsDetailsForLoggedUser(context: Context, listener: BasicListener? = null) = withContext(Dispatchers.IO) {
        val userSessionId = UserManager(context).sessionId
        val cardsDetails = apiService.getCardsDetails(MemberSessionId(userSessionId))

        val dao = database.giftCardsDao()
        try {
            val body = cardsDetails.await().body()
            if (body != null && body.isSuccess()) {
                listener?.onFinish()
                body.singleData<GiftCardDetailsListFeed>().giftCardsDetails?.map {
                    dao.insert(GiftCard(it))
                }
            }
        } catch (e: Exception) {
            listener?.onFinish()
            displayErrorMessage(context, e)
        }
    }

    suspend fun getGiftCards(): List<GiftCard> {
        return database.giftCardsDao().getAll()
    }
}
