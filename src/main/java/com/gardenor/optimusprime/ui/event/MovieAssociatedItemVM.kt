/*
 * Item view model for one associated movie row, exposing its title and image string as values
 * fixed at construction.
 */
package com.gardenor.optimusprime.ui.event

import com.gardenor.optimusprime.model.EventAssociatedMovie
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class MovieAssociatedItemVM(movie: EventAssociatedMovie, index: Int) :
        ItemViewModel<EventAssociatedMovie>(movie, index) {

    val movieTitle: String = movie.title
    val moviePoster: String = movie.imageUrl
}
