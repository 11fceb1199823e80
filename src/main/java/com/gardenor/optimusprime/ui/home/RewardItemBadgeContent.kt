/*
 * Supplies badge content for a reward item, showing a badge with the quantity only when the item
 * is available and drawing nothing otherwise.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class RewardItemBadgeContent(
    private val available: Boolean,
    private val quantity: Int
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(badgeBoxScope: BoxScope) {
        if (available)
            Badge {
                Text(quantity.toString())
            }
    }
}
