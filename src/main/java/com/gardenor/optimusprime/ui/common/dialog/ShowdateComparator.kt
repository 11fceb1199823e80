package com.gardenor.optimusprime.ui.common.dialog

import androidx.recyclerview.widget.DiffUtil

/**
 * Show dates are plain day strings: an item is its own identity.
 */
class ShowdateComparator : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
