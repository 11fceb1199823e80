/*
 * Wraps a theater's group label and its showtimes in the showtime list item, passing the label
 * ahead of the list to the base constructor.
 */
package com.gardenor.optimusprime.db

import com.gardenor.optimusprime.model.Showtime

class ShowtimesForTheaterGroupItem(theaterId: Int, showtimesIds: List<Showtime>, showtimeGroupLabel: String) : ShowtimeListItem(theaterId, showtimeGroupLabel, showtimesIds)
