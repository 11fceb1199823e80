package com.gardenor.optimusprime.ui.home

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl
import com.gardenor.optimusprime.utils.BundleManager

class AccountFragmentCompose : Fragment() {

    @Composable
    fun LoyaltyCardSection() {
        // The value stays null until the LiveData first emits, and the null is passed straight to
        // LoyaltyCardContent.
        val loyaltyCard by cardHolderVM.loyaltyCard.observeAsState()
        val isPreview = false
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 10.dp, end = 8.dp)
        ) {
            LoyaltyCardContent(loyaltyCard, isPreview)
        }
    }

    @Composable
    fun ProgressSweepComponent(topRewardName: String, topRewardCost: Int, pointsExceedsHighestReward: Boolean) {

        val topRewardImgUrl by viewModel.topRewardImgUrl.observeAsState()
        val pointsToNextReward by viewModel.topRewardProgressPoints.observeAsState()
        val rewardProgress by viewModel.topRewardProgress.observeAsState()

        // A missing progress counts as 0, so the count animation takes 100 ms below 4% progress
        // and 900 ms otherwise. At 0.03 the points settle almost at once; at 0.5 they roll for 900
        // ms.
        val animatedPointsToNextReward by animateIntAsState(
            targetValue = pointsToNextReward ?: 0,
            animationSpec = tween(
                durationMillis = if ((rewardProgress ?: 0F) < 0.04F) 100 else 900,
                easing = FastOutSlowInEasing
            )
        )
        // A null progress gives 0 even when pointsExceedsHighestReward is true, because the null
        // check comes first. Only a non-null progress with the flag set forces a full sweep of 1.
        val animatedRewardProgress by animateFloatAsState(
            targetValue = if (rewardProgress != null) {
                if (pointsExceedsHighestReward) {
                    1F
                } else {
                    rewardProgress!!
                }
            } else {
                0f
            },
            animationSpec = tween(
                durationMillis = 900,
                easing = CubicBezierEasing(
                    a = 0.8f,
                    b = 0.0f,
                    c = 0.0f,
                    d = 1.0f
                )
            )
        )
        // The plural form uses the target value, not the animated count, so the unit word matches
        // the final number while the digits are still rolling. A null value picks the form for 0.
        val pointsText = resources
            .getQuantityString(
                R.plurals.points,
                pointsToNextReward ?: 0
            )
            .lowercase()
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // ProgressSweep takes its width in pixels. Every other size and offset below is a
            // fraction of maxWidth in dp, so the layout scales with the width. At 360 dp the badge
            // is about 34 dp wide and sits at about (232 dp, 138 dp).
            val widthPx = with(LocalDensity.current) { maxWidth.roundToPx().toFloat() }
            Box(
                modifier = Modifier
            ) {
                ProgressSweep(
                    containerWidth = widthPx,
                    progressPercentage = animatedRewardProgress
                )
                BadgedReward(
                    modifier = Modifier
                        .size(maxWidth / 10.5F)
                        .offset(
                            x = maxWidth / 1.55F,
                            y = maxWidth / 2.6F
                        ),
                    imgUrl = topRewardImgUrl
                )
                // The Spacer gives this Box its height of maxWidth / 1.7, about 212 dp at 360 dp.
                // The sibling boxes are offset against that space.
                Spacer(
                    Modifier.height(maxWidth / 1.7F)
                )
            }

            Box(
                modifier = Modifier
                    .width(maxWidth / 2.5F)
                    .offset(y = maxWidth / 14F)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The row height caps the reward image, which fills the row, at maxWidth / 7.
                    Row(
                        modifier = Modifier.height(maxWidth / 7),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        ImageFromUrl(
                            url = topRewardImgUrl,
                            modifier = Modifier.fillMaxSize(),
                            placeHolderColor = colorResource(R.color.colorPrimary),
                            placeholderRes = R.drawable.ic_placeholder_stars,
                            errorRes = R.drawable.ic_placeholder_stars
                        )
                    }
                    // Once the points exceed the highest reward, no count is shown. A spacer of
                    // maxWidth / 40 (9 dp at 360 dp) takes its place so the text below keeps a
                    // gap.
                    if (!pointsExceedsHighestReward) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.text),
                                        fontSize = 23.sp,
                                        fontWeight = FontWeight.ExtraBold
                                    )
                                ) {
                                    append(
                                        animatedPointsToNextReward.toString()
                                    )
                                }
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.text),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // The space sits inside the small span, so it takes the 12 sp
                                    // size rather than the 23 sp size of the number.
                                    append(" ")
                                    append(pointsText)
                                }
                            },
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    } else {
                        Spacer(
                            Modifier.height(maxWidth / 40)
                        )
                    }
                    Text(
                        text = buildAnnotatedString {
                            // The lead-in wording changes with the same flag that hides the count,
                            // so the two always agree.
                            if (pointsExceedsHighestReward) {
                                append(stringResource(id = R.string.reward_get))
                            } else {
                                append(stringResource(id = R.string.reward_to_your_next))
                            }
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.text),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(topRewardName)
                            }
                        },
                        modifier = Modifier
                            .offset(
                                y = maxWidth / 120
                            ),
                        color = colorResource(R.color.text),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 3
                    )
                }
            }
            // Offsetting by half the width places this text below the sweep and its centred label.
            Box(
                modifier = Modifier
                    .offset(0.dp, y = maxWidth / 2F)
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.text),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(topRewardName)
                        }
                        append("\n")
                        append(stringResource(R.string.reward_for_every))
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.text),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(topRewardCost.toString())
                        }
                        append(" ")
                        append(stringResource(R.string.reward_points_earned))

                    },
                    color = colorResource(R.color.text),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
            }
        }
    }

    companion object {
        /**
         * The deeplink is attached to the new fragment before it is returned, so it must be given
         * here rather than after the fragment is added.
         */
        fun instance(deeplink: String): AccountFragmentCompose {
            return AccountFragmentCompose().apply {
                BundleManager().attachDeeplink(deeplink).into(this)
            }
        }
    }

}
