/*
 * Builds the three texts of an empty showtime row from string resources. It picks the wording by
 * nowPlaying, where null counts as playing, and by whether nextProgrammationDate is present.
 */
package com.gardenor.optimusprime.ui.common

import android.content.Context
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.ShowtimeListItem

class ShowtimeEmptyVM(item: ShowtimeListItem, index: Int, context: Context) : 
        ShowtimeListItemVM(item, index) {

    val titleEmptyShowtimes: String = context.getString(
            if (item.nowPlaying != false)
                R.string.no_showtime_for_this_date
            else
                R.string.showtimes_coming_soon)

    val textWithNextDate = item.nextProgrammationDate.let {
        // An empty or null date takes priority over nowPlaying; otherwise, for example, nowPlaying
        // false with a date picks movie_release_date formatted with that date.
        when {
            it.isNullOrEmpty() -> context.getString(R.string.dont_have_showtimes_yet)

            item.nowPlaying != false -> context.getString(R.string.next_showtime_date, item.nextProgrammationDate)

            else -> context.getString(R.string.movie_release_date, item.nextProgrammationDate)
        }
    }

    val subtitleEmptyShowtimes: String = context.getString(
            if (item.nowPlaying != false)
                R.string.pick_another_date
            else
                R.string.check_back_next_time_showtime)
}
