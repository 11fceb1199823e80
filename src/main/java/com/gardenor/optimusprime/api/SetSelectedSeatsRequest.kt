/*
 * Sends the chosen seats and session ID to the select-seats endpoint and waits for the reply. A
 * successful feed's order goes to the booking listener, while an error body or a thrown exception
 * becomes a message for notifyTicketSelectionFailure. Every listener call runs on the main thread.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout
import com.gardenor.optimusprime.utils.BookingFeedListener
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OptimusRepository.requestSelectedSeats(
    selectedSeats: ArrayList<SeatLayout>,
    sessionId: String,
    context: Context,
    bookingListener: BookingFeedListener
) {
    // Only awaiting the deferred is inside the try, so exceptions thrown while building the
    // request reach the caller.
    val selectedSeatsResponse =
        apiService.selectSeats(
            returnOrderDetail = true,
            selectedTickets = SelectedSeats(selectedSeats.map { SeatId(it.id.orEmpty()) }, sessionId)
        )
    try {
        val response = selectedSeatsResponse.await()

        val networkFeed = response.body()
        if (networkFeed != null && networkFeed.isSuccess) {
            withContext(Dispatchers.Main) {
                bookingListener.onSuccess(networkFeed.singleData().order)
            }
        } else {
            val errorMessage = getErrorMessage(networkFeed?.error(), response.raw())
            withContext(Dispatchers.Main) {
                notifyTicketSelectionFailure(bookingListener, errorMessage)
            }
        }
    } catch (ex: Exception) {
        val errorMessage =
            if (ex is UnknownHostException) context.getString(R.string.emptyView_no_network) else ex.message
        withContext(Dispatchers.Main) {
            notifyTicketSelectionFailure(
                bookingListener,
                errorMessage
            )
        }
    }
}
