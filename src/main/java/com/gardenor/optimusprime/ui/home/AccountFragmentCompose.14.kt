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
import androidx.compose.material.icons.filled.LocalMovies
import androidx.compose.material.icons.filled.Person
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
import com.gardenor.optimusprime.ui.common.views.DefaultButton
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.Utils

class AccountFragmentCompose : Fragment() {

    companion object {
        /**
         * The deeplink is attached to the new fragment before it is returned, so the caller gets
         * it with the deeplink already set.
         */
        fun instance(deeplink: String): AccountFragmentCompose {
            return AccountFragmentCompose().apply {
                BundleManager()
                    .attachDeeplink(deeplink)
                    .into(this)
            }
        }
    }

    @Composable
    fun TicketItem(
        booking: Booking
    ) {
        Column(Modifier.padding(bottom = 32.dp)) {
            // clip comes before clickable, so the click area is cut to the rounded shape.
            // RoundedCornerShape(3) takes a percent of the shorter side. An aspect ratio of 0.66
            // is width over height, so 300dp wide gives about 455dp tall.
            val sizeModifier =
                Modifier
                    .clip(RoundedCornerShape(3))
                    .aspectRatio(0.66f)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // The poster and the button below write the same booking reference, so
                        // both open the same ticket.
                        viewModel.clickOnTicket.value = booking.bookingReference
                    }

            ImageFromUrl(url = booking.moviePoster, modifier = sizeModifier, scale = ContentScale.FillHeight)

            DefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                text = stringResource(id = R.string.show_ticket_details),
                onClick = {
                    viewModel.clickOnTicket.value = booking.bookingReference
                }
            )

            // Only the first detail row has top padding; the rows after it follow with no gap.
            Row(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 24dp icon width keeps the text of every row starting at the same x
                // position.
                Icon(
                    modifier = Modifier.width(24.dp),
                    imageVector = Icons.Default.Event,
                    contentDescription = "Date",
                    tint = colorResource(id = R.color.colorAccentText)
                )
                // A null showtimeDate gives empty text, but the row and its icon are still drawn.
                Text(
                    text = booking.showtimeDate?.let { Utils.displayDateWithDash(it) } ?: "",
                    modifier = Modifier.padding(
                        start = 2.dp
                    ),
                    color = colorResource(id = R.color.text),
                    fontSize = 12.sp
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.width(24.dp),
                    imageVector = Icons.Default.LocalMovies,
                    contentDescription = "Time",
                    tint = colorResource(id = R.color.colorAccentText)
                )
                Text(
                    text = booking.showtimeDate?.let { Utils.displayTime(it) } ?: "",
                    modifier = Modifier.padding(
                        start = 2.dp
                    ),
                    color = colorResource(id = R.color.text),
                    fontSize = 12.sp
                )
            }

            // The seats row is left out entirely when seats is null or getSeatsQuantity returns
            // null, unlike the date and time rows, which still show their icon.
            booking.seats?.let { Utils.getSeatsQuantity(it) }?.let {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        modifier = Modifier.width(24.dp),
                        imageVector = Icons.Default.Person,
                        contentDescription = "Seats",
                        tint = colorResource(id = R.color.colorAccentText)
                    )
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            start = 2.dp
                        ),
                        color = colorResource(id = R.color.text),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
