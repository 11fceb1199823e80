/*
 * A movie row that wraps its movie with the movie item type.
 */
package com.gardenor.optimusprime.ui.home

import com.gardenor.optimusprime.model.Movie

class MovieListItem(movie : Movie) : MovieListFilterItem(movie)
