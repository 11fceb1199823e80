/*
 * Builds the history tab header inside one lazy list item: a row with a bold title and a ticket
 * icon with a count, followed by a description text. The count comes from the tickets State, so
 * reading tickets.value here makes the header recompose whenever that list changes. Shared parts
 * such as IconWithNumber come from the AccountFragmentCompose passed in.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Arrangement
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

@Composable
internal fun LazyItemScope.TabHistoryHeaderItem(
    compose: AccountFragmentCompose,
    tickets: State<List<Booking>?>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 gives the title all the width the icon leaves over, which pushes the icon
        // to the end of the row.
        Text(
            modifier = Modifier.weight(1F),
            textAlign = TextAlign.Start,
            fontSize = 20.sp,
            color = colorResource(id = R.color.text),
            fontWeight = FontWeight.Bold,
            text = stringResource(id = R.string.movie_history_title)
        )
        // with(compose) is needed because IconWithNumber is a member of AccountFragmentCompose,
        // not a top-level composable.
        with(compose) {
            IconWithNumber(
                drawable = R.drawable.ic_tickets,
                // Ticket count, or empty while no list is available
                text = tickets.value?.size?.toString() ?: "",
                textOffsetY = (-2).dp
            )
        }
    }

    Text(
        modifier = Modifier.padding(top = 10.dp),
        textAlign = TextAlign.Start,
        fontSize = 14.sp,
        color = colorResource(id = R.color.text),
        text = stringResource(R.string.movie_history_description)
    )
}
