/*
 * Renders one event as a row in a data-bound list: the binding's viewModel attribute reaches
 * setItemContent, which places ItemContent into the row's ComposeView. ItemContent reads only
 * display values from EventItemVM, and a tap on the row passes control back to the view model
 * through onSelected. inflateComposeView creates the ItemEventBinding without attaching it to the
 * parent, so attaching it is left to the caller.
 */
package com.gardenor.optimusprime.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemEventBinding
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl
import com.gardenor.optimusprime.ui.common.views.RoundedCard

object EventItem {

    @Composable
    fun ItemContent(viewModel: EventItemVM) {
        // The background and click handler sit on the outer column, so a tap anywhere on the card,
        // image included, calls onSelected.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.colorSecondary))
                .clickable {
                    viewModel.onSelected()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An aspect ratio of 1.5 sets the image height from the available width, e.g. 300 dp
            // wide gives 200 dp tall; Crop fills that box and trims whatever overflows it.
            ImageFromUrl(
                url = viewModel.image, modifier = Modifier
                    .aspectRatio(1.5f),
                contentScale = ContentScale.Crop
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                // Indents the location card 10 dp from the left edge of the image.
                Spacer(modifier = Modifier.width(10.dp))
                // When the event has no location, the card shows the events action string instead,
                // so it never gets a null text.
                RoundedCard(
                    text = viewModel.location ?: stringResource(id = R.string.action_events),
                    icon = Icons.Default.LocationOn,
                    offsetY = -16.dp
                )
            }

            Spacer(modifier = Modifier.height(7.dp))

            // offset moves only where the text is drawn, not the space it takes, so both texts
            // appear 16 dp above their layout slots and the gap below the type looks like 48 dp
            // instead of 32 dp.
            Text(
                text = viewModel.name,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .offset(y = -16.dp),
                color = colorResource(id = R.color.text),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = viewModel.type,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .offset(y = -16.dp),
                color = colorResource(id = R.color.colorAccentText),
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    fun inflateComposeView(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so the returned binding's root is not yet a child of parent.
        val binding = DataBindingUtil.inflate<ItemEventBinding>(inflater, layoutId, parent, false)
        return binding
    }

    /**
     * Called by the binding whenever its view model changes, so a recycled row shows its new
     * event.
     */
    @JvmStatic
    @BindingAdapter("viewModel")
    fun setItemContent(view: ComposeView, viewModel: EventItemVM) {
        view.setContent {
            ItemContent(viewModel = viewModel)
        }
    }
}
