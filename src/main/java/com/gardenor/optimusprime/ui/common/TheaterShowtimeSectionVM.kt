/*
 * Section header for one movie in a theater's showtime list, exposing its title, poster,
 * certificate and formatted duration, and emitting the whole item when the title is clicked.
 */
package com.gardenor.optimusprime.ui.common

import android.content.Context
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class TheaterShowtimeSectionVM(
        val movieShowtime: ShowtimeListItem,
        index: Int,
        context: Context)
    : ShowtimeListItemVM(movieShowtime, index) {


    /**
     * Indices 0 and 1 get empty_space and every later index gets section_vertical_space, both read
     * as pixel values.
     */
    val paddingTop = if(index > 1) context.resources.getDimension(R.dimen.section_vertical_space)
    else context.resources.getDimension(R.dimen.empty_space)

    val onClickMovieLiveEvent = SingleLiveEvent<ShowtimeListItem>()

    val moviePegi = movieShowtime.certMovie
    /**
     * A color resource id, not a resolved color.
     */
    val colorPegi = R.color.iconShowtimeSection
    val movieName = movieShowtime.titleMovie
    val moviePoster = movieShowtime.urlPoster ?: ""

    // Duration given in minutes, displayed as e.g. "1h05"; empty when zero
    val movieDuration: String? = movieShowtime.durationMovie?.let {
        // For example, 130 gives "2h10", 0 gives "", and a non-numeric value gives null.
        it.toIntOrNull()?.let { duration ->
            if (duration != 0) {
                val hours = duration / 60
                // Same as duration % 60 for non-negative durations.
                val minutes = duration - hours * 60

                if (minutes < 10) "$hours" + "h0" + minutes else "$hours" + "h" + minutes
            } else ""
        }
    }

    fun onClickMovieTitle() {
        onClickMovieLiveEvent.value = movieShowtime
    }
}
