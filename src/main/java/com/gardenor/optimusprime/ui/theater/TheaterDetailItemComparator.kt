/*
 * Tells the list differ how theater detail rows relate: identity is judged by row type plus its
 * main payload, and contents by the items' own equality.
 */
package com.gardenor.optimusprime.ui.theater

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.db.DescriptionItem
import com.gardenor.optimusprime.db.FeaturingsItem
import com.gardenor.optimusprime.db.PricingItem
import com.gardenor.optimusprime.db.TheaterDetailsItem
import timber.log.Timber

internal class TheaterDetailItemComparator : DiffUtil.ItemCallback<TheaterDetailsItem>() {

    /**
     * Two items count as the same row only when both are descriptions, both featurings or both
     * pricings with equal payloads; any other pairing, such as differing types, returns false.
     */
    override fun areItemsTheSame(oldItem: TheaterDetailsItem, newItem: TheaterDetailsItem): Boolean {
        return oldItem is DescriptionItem && newItem is DescriptionItem && oldItem.description == newItem.description ||
                oldItem is FeaturingsItem && newItem is FeaturingsItem && oldItem.featuringList == newItem.featuringList ||
                oldItem is PricingItem && newItem is PricingItem && oldItem.pricing == newItem.pricing
    }

    override fun areContentsTheSame(oldItem: TheaterDetailsItem, newItem: TheaterDetailsItem): Boolean {
        Timber.d("TEST areContentsTheSame - oldItem = ${oldItem::class.java} / newItem = ${newItem::class.java} --> ${oldItem == newItem}")
        return oldItem == newItem
    }
}
