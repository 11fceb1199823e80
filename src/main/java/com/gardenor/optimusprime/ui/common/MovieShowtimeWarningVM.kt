/*
 * Wraps a warning entry of the showtime list, with no state beyond its parent.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.db.ShowtimeListItem

class MovieShowtimeWarningVM(movieShowtime: ShowtimeListItem, index: Int) :
    ShowtimeListItemVM(movieShowtime, index)
