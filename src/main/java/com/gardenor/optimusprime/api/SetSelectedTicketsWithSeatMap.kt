/*
 * Sends a ticket selection for one session to the API asking for the seating layout, and delivers
 * the resulting SeatMap to a SeatMapListener on the main dispatcher. invoke builds the same ticket
 * id and quantity list as the booking-feed variant, but sets the request flags the other way
 * round. It awaits the Deferred response and wraps the returned seating data in a SeatMap. Failed
 * feeds and thrown exceptions are reported through onFailed.
 */
package com.gardenor.optimusprime.api

import android.content.Context

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.SeatsLayoutWithTicketSelectionFeed
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.model.SeatMap
import com.gardenor.optimusprime.utils.SeatMapListener

import java.net.UnknownHostException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal class SetSelectedTicketsWithSeatMap(
    private val selectedTickets: Map<SaleTicket, Int>,
    private val repository: OptimusRepository,
    private val sessionId: String,
    private val context: Context,
    private val seatMapListener: SeatMapListener
) {

    suspend operator fun invoke() {

        // One (ticket id, count) pair per map entry. Order follows the map's iteration order.
        val ticketList = mutableListOf<TicketAndQuantity>()
        selectedTickets.forEach { selectedTicket ->
            ticketList.add(TicketAndQuantity(selectedTicket.key.id, selectedTicket.value))
        }

        // Asks for the seat layout but not the order detail.
        val selectedTicketsWithSeatMapAsync: Deferred<Response<DataNetworkFeed<SeatsLayoutWithTicketSelectionFeed>>> =
            repository.apiService.selectTickets(
                returnSeatingLayout = true, returnOrderDetail = false,
                selectedTickets = SelectedTickets(ticketList, sessionId)
            )

        try {
            val seatLayoutFeed = selectedTicketsWithSeatMapAsync.await()
            val selectedTicketsWithSeatMapFeed: DataNetworkFeed<SeatsLayoutWithTicketSelectionFeed>? =
                seatLayoutFeed.body()

            if (selectedTicketsWithSeatMapFeed != null && selectedTicketsWithSeatMapFeed.isSuccess) {

                // singleData() is read only after the body is known to be non-null and successful.
                val data = selectedTicketsWithSeatMapFeed.singleData()
                val seats = data.seating
                // If seating is null, no SeatMap is built and onSuccess receives null. Listeners
                // must handle a successful response with no map.
                val seatMap = seats?.let { SeatMap(it) }

                withContext(Dispatchers.Main) {
                    seatMapListener.onSuccess(seatMap)
                }
            } else {
                // getErrorMessage receives the feed error, which is null when there is no body,
                // together with the raw response.
                val error =
                    repository.getErrorMessage(selectedTicketsWithSeatMapFeed?.error(), seatLayoutFeed.raw())
                withContext(Dispatchers.Main) {
                    seatMapListener.onFailed(error)
                }
            }
        } catch (e: Exception) {
            // An UnknownHostException becomes the no-network string. Otherwise the exception's
            // message is used, even if it is null.
            val message = when (e) {
                is UnknownHostException -> context.getString(R.string.emptyView_no_network)
                else -> e.message
            }
            withContext(Dispatchers.Main) {
                seatMapListener.onFailed(message)
            }
        }
    }

}
