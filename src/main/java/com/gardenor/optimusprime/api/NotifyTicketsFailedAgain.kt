/*
 * Forwards the given failure message to the tickets listener's onFailed callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.TicketsListener

suspend fun notifyTicketsFailedAgain(ticketListener: TicketsListener, message: String) {
    ticketListener.onFailed(message)
}
