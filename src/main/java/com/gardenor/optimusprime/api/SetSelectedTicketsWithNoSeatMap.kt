/*
 * Sends a ticket selection for one session to the API without requesting a seat layout, then
 * reports the outcome to a BookingFeedListener on the main dispatcher. invoke turns the selection
 * map into TicketAndQuantity entries and awaits the Deferred returned by
 * repository.apiService.selectTickets. A successful feed goes to notifyTicketSelectionSuccess. An
 * absent or unsuccessful body is turned into a message by repository.getErrorMessage and goes to
 * onFailed, as does a thrown exception. invoke suspends, so it must be called from a coroutine.
 */
package com.gardenor.optimusprime.api

import android.content.Context

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.SeatsLayoutWithTicketSelectionFeed
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.utils.BookingFeedListener

import java.net.UnknownHostException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal class SetSelectedTicketsWithNoSeatMap(
    private val selectedTickets: Map<SaleTicket, Int>,
    private val repository: OptimusRepository,
    private val sessionId: String,
    private val context: Context,
    private val bookingListener: BookingFeedListener
) {

    suspend operator fun invoke() {

        // Each map entry becomes one TicketAndQuantity of ticket id and count, so {ticket A -> 2,
        // ticket B -> 1} gives [(A.id, 2), (B.id, 1)]. An empty map sends an empty list.
        val ticketList = mutableListOf<TicketAndQuantity>()
        selectedTickets.forEach { selectedTicket ->
            ticketList.add(TicketAndQuantity(selectedTicket.key.id, selectedTicket.value))
        }

        // Asks for the booking feed without the seat layout (returnSeatingLayout = false,
        // returnOrderDetail = true).
        val selectedTicketsWithSeatMapAsync: Deferred<Response<DataNetworkFeed<SeatsLayoutWithTicketSelectionFeed>>> =
            repository.apiService.selectTickets(
                returnSeatingLayout = false,
                returnOrderDetail = true,
                selectedTickets = SelectedTickets(ticketList, sessionId)
            )

        try {
            val seatLayoutFeed = selectedTicketsWithSeatMapAsync.await()
            val selectedTicketsWithSeatMapFeed: DataNetworkFeed<SeatsLayoutWithTicketSelectionFeed>? =
                seatLayoutFeed.body()

            // A null body, such as Retrofit gives for a non-2xx response, and a body with
            // isSuccess false both take the failure branch.
            if (selectedTicketsWithSeatMapFeed != null && selectedTicketsWithSeatMapFeed.isSuccess) {
                // Every listener call is switched to Dispatchers.Main, whatever dispatcher invoke
                // runs on.
                withContext(Dispatchers.Main) {
                    notifyTicketSelectionSuccess(
                        bookingListener,
                        selectedTicketsWithSeatMapFeed
                    )
                }
            } else {
                // The feed's error is null when the body is null, so the raw HTTP response is
                // passed alongside it.
                val error =
                    repository.getErrorMessage(selectedTicketsWithSeatMapFeed?.error(), seatLayoutFeed.raw())
                withContext(Dispatchers.Main) {
                    bookingListener.onFailed(error)
                }
            }
        } catch (e: Exception) {
            // A failed host lookup is reported with the localized no-network string. Any other
            // exception forwards its own message, which can be null.
            val message = when (e) {
                is UnknownHostException -> context.getString(R.string.emptyView_no_network)
                else -> e.message
            }
            withContext(Dispatchers.Main) {
                bookingListener.onFailed(message)
            }
        }
    }

}
