package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.RewardItems
import com.gardenor.optimusprime.utils.BundleManager
import kotlin.math.roundToInt

class AccountFragmentCompose : Fragment() {
    companion object {
        /**
         * The deeplink is attached before the fragment is returned, so callers never receive one
         * without it.
         */
        fun instance(deeplink: String): AccountFragmentCompose =
            AccountFragmentCompose().also { fragment -> fragment.attachDeeplink(deeplink) }

        private fun AccountFragmentCompose.attachDeeplink(deeplink: String) {
            BundleManager().attachDeeplink(deeplink).into(this)
        }
    }

    // Draws a single reward item: its badge, its name and its points cost.
    @Composable
    fun RewardItem(itemWidth: Dp, rewardItem: RewardItems) {
        // A missing entitlement counts as zero available, so the badge reports no entitlements
        // instead of failing on null.
        val nbOfEntitlements = rewardItem.entitlement?.currentlyAvailable ?: 0
        val hasEntitlements = nbOfEntitlements > 0
        Column(
            Modifier
                .fillMaxHeight()
                .width(itemWidth)
                .padding(top = 8.dp),
            Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BadgedBox(
                badge = { RewardBadge(hasEntitlements, nbOfEntitlements) },
                content = {
                    RewardItemContent(rewardItem, itemWidth, hasEntitlements)
                }
            )
            Text(
                text = rewardItem.displayName,
                modifier = Modifier.padding(top = 5.dp),
                color = colorResource(R.color.text),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = buildAnnotatedString {
                    // The cost is rounded to the nearest whole number, e.g. 2.6 shows as "3";
                    // roundToInt throws on NaN.
                    append(rewardItem.pointsCost.roundToInt().toString())
                    append(" ")
                    // The plural form is chosen from the same rounded count, so the number and the
                    // word always agree. Reading resources requires the fragment to be attached to
                    // a context.
                    append(resources.getQuantityString(R.plurals.points, rewardItem.pointsCost.roundToInt()))
                },
                modifier = Modifier.padding(vertical = 5.dp),
                color = colorResource(R.color.colorAccent),
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }

}
