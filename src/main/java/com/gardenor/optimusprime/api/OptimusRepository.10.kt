package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.SummaryFeed
import com.gardenor.optimusprime.model.Barcode
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.model.SummaryPayments
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout
import com.gardenor.optimusprime.utils.BookingFeedListener
import com.gardenor.optimusprime.utils.BookingListener
import com.gardenor.optimusprime.utils.InitPaymentListener
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.SeatMapListener
import com.gardenor.optimusprime.utils.TicketsListener
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

// Part of OptimusRepository: the user session, login and ticket, seat, payment and booking
// calls. Members declared in other parts and used here:
//   val database: MyDatabase
//   suspend fun getTickets(): List<Booking>
//   suspend fun getBooking(bookingReference: String): Booking
//   fun getErrorMessage(errorNetwork: DataNetworkFeed.NetworkError<*>?, rawError: okhttp3.Response): String
class OptimusRepository(val apiService: APIService, private val fetchTickets: SingleLiveEvent<Unit>): CoroutineScope {

    fun refreshUserSession(context: Context, usingRefreshToken: Boolean, loginListener: LoginListener?){
        // Only logs. loginListener is never called, so a caller waiting on it gets no result.
        Log.e("OptimusRepository","refreshUserSession can't be invoked with FEATURE_HAS_RECAPTCHA : false")
    }

    fun loginUser(context: Context, loginUserInfo: LoginUserInfo, token: String?, loginListener: LoginListener?) {
        // Runs in this repository's own scope, so the login outlives the calling screen unless
        // that scope is cancelled.
        launch {
            performLoginUser(loginUserInfo, this@OptimusRepository, token, loginListener, context)
        }
    }

    fun logoutUser(context: Context) {
        // Local disconnect only. No API call is made.
        UserManager(context).disconnectUser()
    }

    fun getFetchTickets(): SingleLiveEvent<Unit> {
        return fetchTickets
    }

    fun fetchAvailableTickets(context: Context, sessionId: String, ticketListener: TicketsListener) {
        launch {
            try {

                val ticketsResponse = apiService.getAvailableTickets(sessionId).await()
                val ticketsDataNetworkFeed = ticketsResponse.body()
                // Fires whenever the request returned a response, whether or not the feed reports
                // success. It does not fire when the request throws.
                fetchTickets.call()

                if (ticketsDataNetworkFeed?.isSuccess() == true)
                {
                    // availableTickets is null when the feed has no tickets list, and that null is
                    // passed on to onTicketsLoaded.
                    val availableTickets = ticketsDataNetworkFeed.singleData().tickets?.map {
                            SaleTicket(it)
                        }
                    // Listener callbacks always run on the main dispatcher, while the request
                    // itself runs in this repository's coroutine context.
                    withContext(Dispatchers.Main) { ticketListener.onTicketsLoaded(availableTickets) }
                } else {

                    val errorMessage = getErrorMessage(ticketsDataNetworkFeed?.error(), ticketsResponse.raw())
                    withContext(Dispatchers.Main) { ticketListener.onError(errorMessage) }
                }
            } catch (ex: Exception) {
                // A failed host lookup is shown as the no-network message. Any other exception
                // passes its message, which may be null.
                val errorMessage = when(ex) {
                    is UnknownHostException -> {
                        context.getString(R.string.emptyView_no_network)
                    }
                    else -> {
                        ex.message
                    }
                }
                withContext(Dispatchers.Main) { ticketListener.onError(errorMessage) }
            }
        }
    }

    fun setSelectedTicketsWithSeatMap(context: Context, sessionId: String, selectedTickets: Map<SaleTicket, Int>, seatMapListener: SeatMapListener) {
        launch {
            setSelectedTicketsWithSeatMapJob(selectedTickets, this@OptimusRepository, sessionId, context, seatMapListener)
        }
    }

    fun setSelectedTicketsWithNoSeatMap(context: Context, sessionId: String, selectedTickets: Map<SaleTicket, Int>, bookingListener: BookingFeedListener) {
        launch {
            setSelectedTicketsWithNoSeatMapJob(selectedTickets, this@OptimusRepository, sessionId, context, bookingListener)
        }
    }

    fun setSelectedSeats(context: Context, sessionId: String, selectedSeats: ArrayList<SeatLayout>, bookingListener: BookingFeedListener) {
        launch {
            setSelectedSeatsJob(selectedSeats, this@OptimusRepository, sessionId, context, bookingListener)
        }
    }

    fun initializePayment(context: Context, sessionId: String, initPaymentListener: InitPaymentListener){
        launch {
            initializePaymentJob(sessionId, this@OptimusRepository, context, initPaymentListener)
        }
    }

    fun completeBooking(context: Context, paymentInfos: PaymentInfos, bookingListener: BookingListener) {
        launch {
            try{
                val completeOrderResponse = apiService.completeOrder(true, paymentInfos).await()
                Timber.d(completeOrderResponse.toString())
                val completeOrderNetworkFeed = completeOrderResponse.body()

                // Both the HTTP status and the feed's own success flag must hold before the order
                // is read.
                if(completeOrderResponse.isSuccessful && completeOrderNetworkFeed?.isSuccess() == true)
                {

                    val data: SummaryFeed = completeOrderNetworkFeed.singleData()

                    if (data.order != null) {
                        val bookingSeats = data.order?.booking?.seats
                        val seatsName = bookingSeats?.map {
                            // seatsName is the list's toString, e.g. seats A1 and A2 give "[A1,
                            // A2]". No seats list gives "".
                            it.name
                        }?.toString() ?: ""

                        val paymentsSummary = arrayListOf<SummaryPayments>()
                        data.order?.payments?.summary?.forEach {
                            paymentsSummary.add(SummaryPayments(it))
                        }

                        val barcodes = arrayListOf<Barcode>()
                        data.order?.booking?.barcodes?.forEach {
                            barcodes.add(Barcode(it))
                        }

                        // The order was checked non-null above. The booking is stored before its
                        // receipt lines, which refer to it by bookingReference.
                        val booking = Booking(data.order!!, seatsName, paymentsSummary, barcodes)
                        database.bookingDao().insert(booking)

                        if(data.order?.charges != null && data.order?.charges?.chargesSummary != null) {
                            // Old receipt lines for this booking reference are cleared only when
                            // the response carries a charges summary, so the lines below replace
                            // the stored set instead of adding to it. A response without charges
                            // leaves the previously stored lines in place.
                            database.receiptLineDao().removeOldTicketLines(booking.bookingReference)
                        }
                        data.order?.charges?.chargesSummary?.forEach {
                            val receiptLine = ReceiptLine(booking.bookingReference,
                                    it.unitType,
                                    it.unitName,
                                    it.quantity,
                                    it.unitPrice,
                                    it.totalPrice)
                            database.receiptLineDao().insert(receiptLine)
                        }
                        withContext(Dispatchers.Main) { bookingListener.onBookingSuccess(booking) }
                    } else {
                        val errorMessage=getErrorMessage(completeOrderNetworkFeed.error(),completeOrderResponse.raw())
                        withContext(Dispatchers.Main) { bookingListener.onError(errorMessage) }
                    }
                } else if (!completeOrderResponse.isSuccessful) {
                    // The error text comes from the feed error when the body parsed, and otherwise
                    // from the raw HTTP response.
                    val errorMessage=getErrorMessage(completeOrderNetworkFeed?.error(),completeOrderResponse.raw())
                    withContext(Dispatchers.Main) { bookingListener.onError(errorMessage) }
                } } catch (ex: Exception) {
                val errorMessage = when(ex) {
                    is UnknownHostException -> {
                        context.getString(R.string.emptyView_no_network)
                    }
                    else -> {
                        ex.message
                    }
                }
                withContext(Dispatchers.Main) { bookingListener.onError(errorMessage) }
            }
        }
    }

}
