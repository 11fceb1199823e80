/*
 * Draws the tickets section header inside a lazy-list item: a full-width row with a bold title and
 * a ticket-count icon, then a description line below it. The count is read from the shared tickets
 * State while composing, so it changes when that state changes.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking

internal class TabTicketsHeader(
    private val fragment: AccountFragmentCompose,
    private val tickets: State<List<Booking>?>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight of 1 makes the title take the width the icon leaves, which keeps the
                // icon at the row's end.
                Text(
                    text = stringResource(id = R.string.my_tickets),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                fragment.IconWithNumber(
                    drawable = R.drawable.ic_tickets,
                    text = tickets.value?.size?.toString() ?: "",
                    textOffsetY = (-2).dp
                )
            }
            // Uses the same text color as the title at a smaller size, without bold weight.
            Text(
                text = stringResource(id = R.string.last_tickets_description),
                modifier = Modifier.padding(top = 10.dp),
                color = colorResource(id = R.color.text),
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )
        }
    }

}
