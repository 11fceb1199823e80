/*
 * Tells the list differ that two crew entries are the same row when their ids match, and unchanged
 * when they are fully equal.
 */
package com.gardenor.optimusprime.ui.movie

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.model.Crew

class CrewComparator : DiffUtil.ItemCallback<Crew>() {

    override fun areItemsTheSame(oldItem: Crew, newItem: Crew) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Crew, newItem: Crew) = oldItem == newItem
}
