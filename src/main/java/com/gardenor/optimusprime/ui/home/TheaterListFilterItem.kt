/*
 * Base row type for theater lists: itemType separates filter rows (null theater, TYPE_FILTER) from
 * theater rows (TYPE_THEATER), as set by the chosen secondary constructor.
 */
package com.gardenor.optimusprime.ui.home

import com.gardenor.optimusprime.model.FavouriteTheater

open class TheaterListFilterItem(var theater: FavouriteTheater?, var itemType: Int) {
    constructor() : this(null, TYPE_FILTER)
    constructor(mTheater: FavouriteTheater) : this(mTheater,
            TYPE_THEATER)

    companion object {
        const val TYPE_FILTER = 0
        const val TYPE_THEATER = 1
    }
}
