/*
 * Shows one booking in the history grid by passing it to the MovieHistoryItem of the given
 * AccountFragmentCompose; the BoxScope receiver goes unused.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.gardenor.optimusprime.model.Booking

@Composable
internal fun BoxScope.TabHistoryGridItem(
    compose: AccountFragmentCompose,
    ticket: Booking,
) {
    compose.MovieHistoryItem(
        booking = ticket,
    )
}
