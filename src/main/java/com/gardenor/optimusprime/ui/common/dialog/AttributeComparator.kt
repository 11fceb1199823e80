/*
 * DiffUtil callback for attributes: two entries are the same row when their ids match, and
 * unchanged when they are equal.
 */
package com.gardenor.optimusprime.ui.common.dialog

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.model.Attribute

class AttributeComparator : DiffUtil.ItemCallback<Attribute>() {

    override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem == newItem
}
