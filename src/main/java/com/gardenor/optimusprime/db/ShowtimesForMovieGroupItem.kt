/*
 * Movie-keyed showtime group whose label becomes groupingName and whose list holds Showtime
 * objects.
 */
package com.gardenor.optimusprime.db

import com.gardenor.optimusprime.model.Showtime

class ShowtimesForMovieGroupItem(movieId: String, showtimesIds: List<Showtime>, showtimeGroupLabel: String) : ShowtimeListItem(movieId, showtimeGroupLabel, showtimesIds)
