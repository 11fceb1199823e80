package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.Utils

class AccountFragmentCompose : Fragment() {

    companion object {
        /**
         * The deeplink travels in the arguments bundle, not in a constructor, so it is still there
         * when the system recreates the fragment with its no-argument constructor.
         */
        fun instance(deeplink: String): AccountFragmentCompose {
            return AccountFragmentCompose().apply {
                BundleManager().attachDeeplink(deeplink).into(this)
            }
        }
    }

    // Poster of a past booking with its showtime date; tapping the poster selects the ticket.
    @Composable
    fun MovieHistoryItem(booking: Booking) {
        Column(
                modifier = Modifier
                        .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            ImageFromUrl(
                    url = booking.moviePoster,
                    modifier = Modifier
                            .clip(RoundedCornerShape(3))
                            .aspectRatio(0.66f)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .clickable {
                                // The ticket is selected by its booking reference, not by the
                                // Booking object.
                                viewModel.clickOnTicket.value = booking.bookingReference
                            },
                    contentScale = ContentScale.FillHeight
            )
            Row(
                    modifier = Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                        imageVector = Icons.Filled.Event,
                        contentDescription = stringResource(R.string.date),
                        modifier = Modifier.width(14.dp),
                        tint = colorResource(R.color.colorAccentText)
                )
                Text(
                        text = booking.showtimeDate?.let {
                            with(Utils) { it.displayDateWithDash() }
                        }.orEmpty(),
                        modifier = Modifier
                                .padding(start = 2.dp),
                        color = colorResource(R.color.text),
                        fontSize = 10.sp
                )
            }
        }
    }
}
