/*
 * A theater row, given TYPE_THEATER by the one-argument base constructor.
 */
package com.gardenor.optimusprime.ui.home

import com.gardenor.optimusprime.model.FavouriteTheater

class TheaterListItem(theater: FavouriteTheater) : TheaterListFilterItem(theater)
