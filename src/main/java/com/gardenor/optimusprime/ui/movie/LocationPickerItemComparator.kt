/*
 * Matches location picker rows for DiffUtil: rows of the same type count as the same item, and as
 * unchanged only when their text also matches. placeId and clickable are not compared.
 */
package com.gardenor.optimusprime.ui.movie

import androidx.recyclerview.widget.DiffUtil

internal class LocationPickerItemComparator : DiffUtil.ItemCallback<LocationPickerItem>() {

    override fun areItemsTheSame(
        oldItem: LocationPickerItem,
        newItem: LocationPickerItem
    ): Boolean {
        return oldItem.typeItem == newItem.typeItem
    }

    override fun areContentsTheSame(
        oldItem: LocationPickerItem,
        newItem: LocationPickerItem
    ) = oldItem.typeItem == newItem.typeItem && oldItem.text == newItem.text
}
