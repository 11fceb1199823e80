/*
 * Tells the list differ that two filter attributes are the same row when their ids match, and
 * unchanged when they are fully equal.
 */
package com.gardenor.optimusprime.ui.theater

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.model.Attribute

class FilterComparator : DiffUtil.ItemCallback<Attribute>() {

    override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem == newItem
}
