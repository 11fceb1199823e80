package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.util.collection.IterUtil

/**
 * Account screen built with Compose.
 */
class AccountFragmentCompose : Fragment() {
    companion object {
        /**
         * The deeplink is attached through BundleManager before the fragment is returned, so it
         * travels with the fragment.
         */
        fun instance(deeplink: String): AccountFragmentCompose = AccountFragmentCompose().also { fragment ->
            BundleManager().attachDeeplink(deeplink).into(fragment)
        }
    }

    /**
     * Shows the user's points total, the top reward progress and the points expiration date.
     */
    @Composable
    fun PointsSection() {
        val colorText = colorResource(R.color.text)
        val colorTextAccent = colorResource(R.color.colorAccentText)
        val colorAccent = colorResource(R.color.colorAccent)

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    top = 10.dp
                )
        ) {
            val vm = getViewModel()

            // observeAsState is called without an initial value, so each of these states is null
            // until its LiveData emits; the ?: fallbacks below cover that window.
            val pointsTotal by vm.pointsTotal.observeAsState()
            val rewardsList by vm.rewardList.observeAsState()

            val topRewardCostCompose by vm.topRewardCost.observeAsState()
            val pointsExceedsHighestRewardCompose by vm.pointsExceedsHighestReward.observeAsState()
            val topRewardNameCompose by vm.topRewardName.observeAsState()
            val dateExpirationToDisplayCompose by vm.dateExpirationToDisplay.observeAsState()

            Column(
                modifier = Modifier.padding(vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // requireContext throws if the fragment is not attached. A UserManager is also
                // built again on every recomposition of this column.
                val user = UserManager(requireContext())
                // Without a profile the bold name span is empty, so the greeting shows the hello
                // text followed by " ,".
                val firstNameCompose: String = user.profile?.firstName ?: ""

                val helloUser = buildAnnotatedString {
                    append(stringResource(R.string.hello_user))
                    append(" ")
                    withStyle(SpanStyle(color = colorText, fontWeight = FontWeight.Bold)) {
                        append(firstNameCompose)
                    }
                    append(",")

                }
                Text(
                    text = helloUser,
                    color = colorText,
                    textAlign = TextAlign.Center,
                    fontSize = 22.sp
                )

                // The 0.1 alpha fades the accent color into a faint separator; the other dividers
                // use the same value.
                Divider(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp)
                        .alpha(0.1f),
                    thickness = 1.dp,
                    color = colorTextAccent
                )
                val myPointsTotal = buildAnnotatedString {
                    append(stringResource(R.string.my_points))
                    append(" : ")
                    withStyle(
                        SpanStyle(
                            color = colorText,
                            fontSize = 25.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                    ) {
                        // Until the total arrives the screen shows 0 rather than the text "null".
                        append((pointsTotal ?: 0).toString())
                    }
                }
                Text(
                    text = myPointsTotal,
                    color = colorText,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )

                Divider(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 8.dp)
                        .alpha(0.1f),
                    thickness = 1.dp,
                    color = colorTextAccent
                )

                // The spinner stays in place of the progress sweep until IterUtil reports
                // rewardsList as non-empty, so a list that stays empty keeps the spinner showing.
                if (!IterUtil.isEmpty(rewardsList)) {
                    // Each value falls back to a neutral default ("", 0, false) while its state is
                    // still null.
                    ProgressSweepComponent(
                        topRewardNameCompose ?: "",
                        topRewardCostCompose ?: 0,
                        pointsExceedsHighestRewardCompose ?: false
                    )
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(48.dp),
                        color = colorAccent
                    )
                }
                // Do not display expiration information if there is no date
                if (!dateExpirationToDisplayCompose.isNullOrEmpty()) {
                    Divider(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .alpha(0.1f),
                        thickness = 1.dp,
                        color = colorTextAccent
                    )
                    val pointsExpirationDateText = buildAnnotatedString {
                        append(stringResource(R.string.expiration_points))
                        append(" ")
                        withStyle(SpanStyle(color = colorText, fontWeight = FontWeight.ExtraBold)) {
                            // orEmpty is needed because a delegated property cannot be smart-cast
                            // after the isNullOrEmpty check above.
                            append(dateExpirationToDisplayCompose.orEmpty())
                        }
                    }
                    Text(
                        text = pointsExpirationDateText, modifier = Modifier.padding(top = 16.dp),
                        color = colorText,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
