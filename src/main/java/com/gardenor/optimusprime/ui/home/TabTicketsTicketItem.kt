/*
 * Renders one Booking as a ticket item by calling TicketItem within the owner fragment's scope
 * from a composable invoke.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.gardenor.optimusprime.model.Booking

class TabTicketsTicketItem(
    private val owner: AccountFragmentCompose
) {
    @Composable
    operator fun invoke(scope: BoxScope, ticket: Booking) {
        with(owner) {
            TicketItem(ticket)
        }
    }
}
