/*
 * Hands the sale ticket list, as given, to the tickets listener's onSuccess callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.utils.TicketsListener

suspend fun notifyTicketsSucceeded(ticketListener: TicketsListener, tickets: MutableList<SaleTicket>) {
    ticketListener.onSuccess(tickets)
}
