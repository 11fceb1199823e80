/*
 * Tags a list row either as a movie (type 1, carrying its movie) or as a filter header (type 0,
 * with no movie).
 */
package com.gardenor.optimusprime.ui.home

import com.gardenor.optimusprime.model.Movie

open class MovieListFilterItem(var movie: Movie?, var itemType: Int) {

    constructor(mMovie : Movie) : this(mMovie, TYPE_MOVIE) {
    }

    constructor() : this(null , TYPE_FILTER) {
    }

    companion object {
        const val TYPE_MOVIE = 1
        const val TYPE_FILTER = 0
    }
}
