/*
 * DiffUtil callback for theaters: rows match by id, and content is unchanged only when every
 * Theater field is equal.
 */
package com.gardenor.optimusprime.ui.common.dialog

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.model.Theater

class TheaterComparator : DiffUtil.ItemCallback<Theater>() {

    override fun areItemsTheSame(oldItem: Theater, newItem: Theater) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Theater, newItem: Theater) = oldItem == newItem
}
