package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R

/**
 * The color defaults are read through colorResource when each composable is called, so they follow
 * the current theme.
 */
class AccountFragmentCompose : Fragment() {
    /**
     * Progress Circle Design.
     *
     * @param sizeReference is a reference so that the circle progress
     * can fit with the parent
     * @param sweepRotation represents the rotation origin of the sweep element
     * @param maxAngle represent max sweep element size
     * @param progress define the progress done
     * @param sweepBgColor define the sweep element color
     * @param sweepStartColor start color of the sweep gradient
     * @param sweepEndColor end color of the sweep gradient
     */
    @Composable
    fun ProgressSweep(
        sizeReference: Float,
        sweepRotation: Float = 270f,
        maxAngle: Float = 260f,
        progress: Float = 1f,
        sweepBgColor: Color = colorResource(id = R.color.text),
        sweepStartColor: Color = colorResource(id = R.color.cardBgGradientBottom),
        sweepEndColor: Color = colorResource(id = R.color.cardBgGradientTop)
    ) {
        // Every parameter is a key to remember, so the draw lambda is rebuilt only when one of
        // them changes, not on every recomposition.
        Canvas(
            modifier = Modifier.fillMaxWidth(),
            onDraw = remember(
                sizeReference, sweepRotation, maxAngle,
                progress, sweepBgColor, sweepEndColor, sweepStartColor
            ) {
                // This call must return the DrawScope lambda itself, since remember hands its
                // result straight to onDraw.
                progressSweepDraw(
                    sizeReference, sweepRotation, maxAngle,
                    progress, sweepBgColor, sweepEndColor, sweepStartColor
                )
            }
        )
    }

    /**
     * Reward Card UI Design, the reward image is loaded from the given url
     *
     * @param modifier specified modifiers aim to change the UI
     * @param url reward image url
     * @param background change the background circle element color
     */
    @Composable
    fun BadgedReward(
        modifier: Modifier = Modifier,
        url: String,
        background: Color = colorResource(id = R.color.bgPicker),
    ) {
        // CircleShape clips the card and its background to a circle, so the reward content is
        // drawn inside that circle.
        Card(
            modifier = modifier,
            shape = CircleShape,
            backgroundColor = background
        ) { BadgedRewardContent(url = url) }
    }
}
