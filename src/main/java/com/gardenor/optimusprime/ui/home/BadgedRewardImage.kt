/*
 * Shows a reward picture loaded from an optional URL through ImageFromUrl, tinted with the
 * iconPicker colour, with the star drawable as both placeholder and error image.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl

internal class BadgedRewardImage(private val url: String?) {
    /**
     * The 0.6 scale only shrinks the drawing around its centre, so the image still takes its full
     * layout size in its parent.
     */
    @Composable
    operator fun invoke() =
        ImageFromUrl(
            url = url,
            modifier = Modifier
                .scale(0.6f, 0.6f),
            color = colorResource(R.color.iconPicker),
            placeHolder = R.drawable.ic_placeholder_stars,
            errorIcon = R.drawable.ic_placeholder_stars
        )
}
