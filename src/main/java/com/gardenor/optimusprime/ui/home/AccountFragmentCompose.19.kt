package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.ImpactBanner
import com.gardenor.optimusprime.utils.BundleManager

class AccountFragmentCompose : Fragment() {

    companion object {
        /**
         * The deeplink goes to the new fragment through BundleManager, since a fragment needs its
         * no-argument constructor.
         */
        fun instance(deeplink: String): AccountFragmentCompose {
            return AccountFragmentCompose().also {
                BundleManager().attachDeeplink(deeplink).into(it)
            }
        }
    }

    @Composable
    fun RewardOrder(
        details: String,
        date: String,
        value: String,
        modifier: Modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(vertical = 4.dp),
        fontSize: TextUnit = 12.sp,
        fontWeight: FontWeight = FontWeight.Normal,
    ) {
        Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The weights .65, .2 and .15 add up to 1, so the three columns share the whole row
            // width; on a 300dp row that is 195, 60 and 45dp. Details get up to two lines before
            // the ellipsis.
            Text(
                modifier = Modifier
                    .weight(.65f)
                    .padding(end = 16.dp),
                color = colorResource(R.color.text),
                text = details,
                fontSize = fontSize,
                textAlign = TextAlign.Start,
                fontWeight = fontWeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                modifier = Modifier
                    .weight(.2f),
                color = colorResource(R.color.text),
                text = date,
                fontSize = fontSize,
                textAlign = TextAlign.Start,
                fontWeight = fontWeight,
            )
            // Value is right-aligned so amounts line up along the row's end edge.
            Text(
                modifier = Modifier
                    .weight(.15f),
                color = colorResource(R.color.text),
                text = value,
                fontSize = fontSize,
                textAlign = TextAlign.End,
                fontWeight = fontWeight,
            )
        }
        // The divider is emitted after the Row, not inside it, so the caller's parent layout
        // places it below the row.
        Divider(
            modifier = Modifier
                .padding(top = 0.dp)
                .alpha(.1f),
            thickness = 1.dp,
            color = colorResource(R.color.colorAccentText)
        )
    }
    
    @Composable
    fun AdBanner(userConnected: Boolean?) {
        // Only an explicit true counts as logged in, so a null state (not yet known) falls back to
        // the logged-out ad unit.
        if(userConnected == true) {
            ImpactBanner(
                stringResource(R.string.KEY_DFP_LOGGED_IN_ID),
                "header"
            )
        } else {
            ImpactBanner(
                stringResource(R.string.KEY_DFP_LOGGED_OUT_ID),
                "header"
            )
        }
    }
}
