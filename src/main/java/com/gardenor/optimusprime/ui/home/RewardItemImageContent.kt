/*
 * Builds the image content for a reward item by loading its image URL into ImageFromUrl at one
 * third of the item width. The image fills that width, is aligned to the top centre and is given
 * the tintSearchfield colour.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.RewardItems
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl

internal class RewardItemImageContent(
    private val rewardItem: RewardItems,
    private val itemWidth: Float,
    private val available: Boolean
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // The image is fully opaque only when the item is available and not out of stock;
        // otherwise it is dimmed to 0.3. An itemWidth of 300 gives a 100 dp image.
        ImageFromUrl(
            rewardItem.imageUrl, modifier = Modifier
                .width((itemWidth / 3).dp)
                .alpha(if (available && !rewardItem.outOfStock) 1f else 0.3f),
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.TopCenter,
            color = colorResource(id = R.color.tintSearchfield)
        )
    }

}
