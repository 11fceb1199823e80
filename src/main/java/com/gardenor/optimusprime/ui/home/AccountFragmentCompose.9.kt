package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.compose.runtime.livedata.observeAsState
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.RewardItems
import com.gardenor.optimusprime.utils.BundleManager

class AccountFragmentCompose : Fragment() {

    companion object {
        fun instance(deeplink: String): AccountFragmentCompose {
            return AccountFragmentCompose().apply {
                BundleManager().attachDeeplink(deeplink).into(this)
            }
        }
    }


    @Composable
    fun RewardsSection() {
        val rewardsList = viewModel.rewardList.observeAsState()
        val availableRewardsCount = viewModel.availableRewardsCount.observeAsState()

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.colorSecondary))
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.your_rewards),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                // This count is also null until availableRewardsCount emits.
                IconWithNumber(
                    number = availableRewardsCount.value,
                    iconId = R.drawable.ic_star_on
                )
            }
            Text(
                text = stringResource(id = R.string.your_rewards_description),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(id = R.color.text),
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
            )

            // observeAsState starts as null, so the grid is skipped until rewardList emits a
            // value.
            rewardsList.value?.let { reward ->
                RewardsGrid(reward = reward)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun RewardsGrid(
        reward: List<RewardItems>,
        itemDefaultWidth: Dp = 120.dp,
        itemsInRowMin: Int = 3
    ) {
        val items = reward.toMutableList()

        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
        ) {
            // Columns per row is the whole number of default-width cells that fit, but never fewer
            // than itemsInRowMin. With 400dp available, 400/120 = 3.33 gives 3 columns. With
            // 300dp, 2.5 truncates to 2 and is raised to 3, so cells shrink below
            // itemDefaultWidth.
            val itemsInRowMax = maxOf(
                itemsInRowMin,
                (maxWidth.value / itemDefaultWidth.value).toInt()
            )
            // This is ceiling division. For 7 items in 3 columns, 7/3 = 2 full rows and 7%3 = 1
            // leftover, which gives 3 rows.
            var itemsRowCount = items.size / itemsInRowMax
            var itemViewRemainder = items.size % itemsInRowMax
            // A partially filled last row still needs its own row
            if (itemViewRemainder > 0) {
                itemsRowCount++
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
            ) {
                // Holds the row indices 0 until itemsRowCount. An empty reward list gives zero
                // rows, so nothing is drawn below the description.
                val places = mutableListOf<Int>()
                while (places.size < itemsRowCount) {
                    places.add(places.size)
                }
                places.forEachIndexed { rowIndex, _ ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(0.dp)
                    ) {
                        for (i in 0 until itemsInRowMax) {
                            // Items fill row by row. With 3 columns, row 2 column 1 maps to item
                            // 7.
                            val itemIndex = rowIndex * itemsInRowMax + i
                            if (itemIndex < items.size) {
                                val item = items[itemIndex]
                                // Composition state for each card is keyed by its position in the
                                // list, not by the reward itself.
                                key(itemIndex) {
                                    Card(
                                        onClick = {
                                            this@AccountFragmentCompose.onRewardCLick(items[itemIndex])
                                        },
                                        modifier = Modifier
                                            .width(maxWidth / itemsInRowMax)
                                            .padding(top = 0.dp, bottom = 0.dp, end = 12.dp),
                                        shape = RoundedCornerShape(8.dp)
                                    ) {
                                        RewardItemLayout(item = item, itemDefaultWidth)
                                    }
                                }

                            } else {
                                // Empty cells in the last row get the same width as a card, so its
                                // cards stay aligned under the columns of the full rows.
                                Spacer(
                                    Modifier
                                        .width(maxWidth / itemsInRowMax)
                                        .height(0.dp)
                                        .padding(0.dp)
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}
