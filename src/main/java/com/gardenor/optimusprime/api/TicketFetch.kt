/*
 * Fetches one ticket by booking id and turns a successful response into a Booking with its seat
 * text, payment summaries and barcodes. It stores the Booking and its receipt lines, sets a
 * reminder, and gives the booking reference to the listener on the main thread. API errors and
 * thrown exceptions go to onError instead.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Barcode
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.model.SummaryPayments
import com.gardenor.optimusprime.utils.BookingWebviewListener

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun performLoadTicketFromWebView(
    bookingId: String,
    repository: OptimusRepository,
    context: Context,
    bookingListener: BookingWebviewListener
) {
    Timber.d("fetchTicket() n° $bookingId")
    // With an empty id nothing is fetched and the listener is never called.
    if (bookingId.isNotEmpty()) {
        // This call sits outside the try, so only failures from await onward reach the catch
        // below.
        val response = repository.apiService.getTicketAsync(bookingId)
        var booking: Booking? = null

        try {
            val responseFeed = response.await()
            Timber.d(responseFeed.toString())
            // A missing body or an isSuccess of null or false takes the error branch.
            if (responseFeed.body()?.isSuccess == true) {

                val bookingData = responseFeed.body()?.singleData()

                // If booking or charges is missing, nothing is stored and booking stays null. The
                // reminder and onSuccess below then receive null.
                if (bookingData?.booking != null && bookingData.charges != null) {

                    val seatLabels = bookingData.booking?.seats?.map { it?.name }
                    // This is the list's string form: names A1 and A2 give "[A1, A2]", and missing
                    // seats give "".
                    val seats = seatLabels?.toString() ?: ""

                    val summaryPayments = ArrayList<SummaryPayments>()
                    if (bookingData.payments?.summary != null) {
                        for (paymentSummary in bookingData.payments?.summary.orEmpty()) {
                            summaryPayments.add(SummaryPayments(paymentSummary))
                        }
                    }
                    val ticketList = ArrayList<Barcode>()
                    bookingData.booking?.barcodes?.let { barcodes ->
                        for (ticket in barcodes) {
                            ticketList.add(Barcode(ticket))
                        }
                    }

                    booking = Booking(bookingData, seats, summaryPayments, ticketList)
                    // This is set before the insert, so the requested id is stored with the row.
                    booking.externalOrderId = bookingId
                    repository.database.bookingDao().insert(booking)

                    // Old lines for this reference are cleared only when a new charges summary
                    // exists. Re-fetching then replaces lines instead of duplicating them, and
                    // with no summary the existing lines stay.
                    if (bookingData.charges?.chargesSummary != null) {
                        repository.database.receiptLineDao().removeOldTicketLines(booking.bookingReference)
                    }
                    bookingData.charges?.chargesSummary?.let { chargesSummary ->
                        for (charge in chargesSummary) {
                            // A null entry still inserts a line whose fields are all null, because
                            // every field is read through charge?.
                            repository.database.receiptLineDao().insert(
                                ReceiptLine(
                                    booking.bookingReference,
                                    charge?.unitType,
                                    charge?.unitName,
                                    charge?.quantity,
                                    charge?.unitPrice,
                                    charge?.totalPrice
                                )
                            )
                        }
                    }
                }
                repository.setReminderForTicket(context, booking)
                withContext(Dispatchers.Main) { bookingListener.onSuccess(booking?.bookingReference) }
            } else {
                Log.d("api/getTicketAsync", "Error 1")
                val errorMessage =
                    repository.getErrorMessage(responseFeed.body()?.error(), responseFeed.raw())
                withContext(Dispatchers.Main) {
                    bookingListener.onError(errorMessage)
                }
            }
        } catch (e: Exception) {
            // Database and reminder failures are caught here too. A missing host gives the
            // localized no-network text, and other exceptions pass their message, which can be
            // null.
            val message = if (e is UnknownHostException) {
                context.getString(R.string.emptyView_no_network)
            } else {
                e.message
            }
            withContext(Dispatchers.Main) {
                Log.d("api/getTicketAsync", "Error 2:$e")
                bookingListener.onError(message)
            }
        }
    } else {
        Timber.d("ID not valid")
    }
}
