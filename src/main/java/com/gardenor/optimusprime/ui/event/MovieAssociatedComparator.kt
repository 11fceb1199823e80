/*
 * DiffUtil callback for an event's associated movies: rows match by id, and a row is rebound
 * whenever equals reports any difference.
 */
package com.gardenor.optimusprime.ui.event

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.model.EventAssociatedMovie

class MovieAssociatedComparator : DiffUtil.ItemCallback<EventAssociatedMovie>() {

    override fun areItemsTheSame(oldItem: EventAssociatedMovie, newItem: EventAssociatedMovie) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: EventAssociatedMovie, newItem: EventAssociatedMovie) = oldItem == newItem
}
