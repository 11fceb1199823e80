package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.DefaultButton
import com.gardenor.optimusprime.ui.common.views.OutlinedButtonDefault
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.util.collection.IterUtil

/**
 * Account screen fragment whose gift card section is built in Compose from the gift cards exposed
 * by cardHolderVM.
 */
class AccountFragmentCompose : Fragment() {

    /** Creates the fragment with the given deeplink attached */
    companion object {
        /**
         * The deeplink goes through BundleManager onto the new instance before also returns it, so
         * it is in place before the fragment is used.
         */
        fun instance(deeplink: String) =
                AccountFragmentCompose().also {
                    BundleManager()
                            .attachDeeplink(deeplink)
                            .into(it)
                }
    }

    /** Gift cards section: header, add button, card list and buy/reload buttons */
    @Composable
    fun CardsSection(){
        // observeAsState with no initial value yields null until the LiveData emits, and changes
        // to the list recompose this section.
        val cardList by cardHolderVM.giftCards.observeAsState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.colorSecondary))
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 32.dp
                )
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            )  {
                // weight(1f) makes the title take all remaining width, which pushes the icon and
                // badge to the end of the row.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.your_gift_cards),
                    color = colorResource(id = R.color.text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                Box(contentAlignment = Alignment.TopStart) {
                    // Icon with number
                    Icon(
                        imageVector = Icons.Outlined.LocalActivity,
                        contentDescription = "Icon with number",
                        modifier = Modifier.size(40.dp),
                        tint = colorResource(id = R.color.iconPicker)
                    )

                   // align(Center) overrides the Box's TopStart alignment, so the badge sits over
                   // the middle of the 40dp icon.
                   Badge(
                        modifier = Modifier
                           .align(Alignment.Center), // Ubica el Badge sobre el icono
                       backgroundColor = colorResource(id = R.color.iconPicker)
                    ) {
                        // The count falls back to 0 while cardList is still null, so the badge
                        // always shows a number.
                        Text(text = (cardList?.size ?: 0).toString())
                    }
                }
            }

            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                text = stringResource(R.string.your_gift_cards_description),
                color = colorResource(id = R.color.text),
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )

            // The label is uppercased in code, so the string resource can keep normal casing.
            DefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                text = stringResource(R.string.add_card).uppercase(),
                onClick = {
                    addCard()
                },
                color = colorResource(id = com.gardenor.optimusprime.R.color.colorAccent),
            )

            Divider(
                modifier= Modifier.padding(top = 20.dp),
                color =colorResource(id = R.color.iconPicker),
                thickness = 1.dp
            )

            // The !! on the next line relies on IterUtil.isEmpty also treating a null list as
            // empty, so a list that has not arrived yet skips the loop.
            if (!IterUtil.isEmpty(cardList)) {
                // One CardItem is emitted per card, in list order, below the divider.
                cardList!!.forEach { cardItem ->
                    CardItem(cardItem = cardItem)
                }
            }

            // Buttons buy and reload cards
            if ("".isNotEmpty() || "".isNotEmpty() ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    if ("".isNotEmpty()) {
                        OutlinedButtonDefault(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = if ("".isEmpty()) 0.dp else 8.dp),
                            text = stringResource(R.string.buy_card).uppercase(),
                            onClick = {
                                openBuyCardPage()
                            },
                        )
                    }
                    if ("".isNotEmpty()) {
                        OutlinedButtonDefault(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.reload_card).uppercase(),
                            onClick = {
                                openReloadCardPage()
                            },
                        )
                    }
                }
            }
        }
    }
}
