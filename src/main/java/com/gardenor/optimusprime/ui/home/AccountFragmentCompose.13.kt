package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.gridItems
import kotlinx.coroutines.launch

class AccountFragmentCompose : Fragment() {

    /**
     * Lists the latest tickets in a two-column grid between a header and a footer of actions.
     */
    @Composable
    fun TabTickets(userConnected: Boolean?, pagerState: PagerState) {
        val tickets by viewModel.lastTickets.observeAsState()
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
        ) {
            // header
            item {
                Text(stringResource(R.string.account_my_tickets), style = Typography.h6)
                // Tickets are null until lastTickets emits, so the empty message also shows before
                // the first load, not only for an empty list.
                if (tickets.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.account_no_purchases), style = Typography.h5, modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 100.dp), textAlign = TextAlign.Center
                    )
                }
            }
            // tickets
            tickets?.also {
                // Grid rows are added only once tickets is non-null; a null value leaves just the
                // header and footer.
                gridItems(
                    items = it,
                    nColumns = 2,
                    modifier = Modifier.padding(top = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) { ticket ->
                    TicketItem(item = ticket, modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            // TODO
                        })
                }
            }
            // footer
            item {
                MorayButtonCompose(
                    text = stringResource(R.string.account_bookings),
                    style = MorayButtonStyle.Text,
                    leftDrawableId = R.drawable.ic_minus,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    // animateScrollToPage is a suspend function, so it runs in the fragment's
                    // lifecycleScope and is cancelled when that lifecycle ends.
                    lifecycleScope.launch {
                        // Page indexes are zero-based, so 2 is the pager's third page.
                        pagerState.animateScrollToPage(2)
                    }
                }
                MorayButtonCompose(
                    text = stringResource(R.string.account_all),
                    style = MorayButtonStyle.Text,
                    leftDrawableId = R.drawable.ic_plus,
                    contentColor = MaterialTheme.colors.secondary,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    // TODO go to all tickets
                }
                // A null userConnected counts as not connected, so the sign-in prompt also shows
                // while the state is unknown.
                if (userConnected != true) {
                    // not connected
                    Text(
                        text = stringResource(R.string.account_connect_to_receive_tickets), style = Typography.h5, modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 100.dp), textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}
