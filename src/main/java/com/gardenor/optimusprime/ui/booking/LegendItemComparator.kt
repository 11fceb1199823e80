package com.gardenor.optimusprime.ui.booking

import androidx.recyclerview.widget.DiffUtil

/**
 * Legend rows are the same row when their ids match.
 */
class LegendItemComparator : DiffUtil.ItemCallback<LegendItem>() {

    override fun areItemsTheSame(oldItem: LegendItem, newItem: LegendItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LegendItem, newItem: LegendItem) = oldItem == newItem
}
