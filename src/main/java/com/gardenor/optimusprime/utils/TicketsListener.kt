/*
 * Callback contract that delivers a list of sale tickets or a failure message.
 */
package com.gardenor.optimusprime.utils

import com.gardenor.optimusprime.model.SaleTicket

interface TicketsListener {
    fun onSuccess(tickets: List<SaleTicket>)
    fun onFailed(message: String)
}
