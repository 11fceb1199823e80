/*
 * Presents one movie in a list. It derives the title, images, age rating and a formatted runtime,
 * and counts the days to release using the clock as it reads at construction. The indicator
 * methods choose between an icon, shown when the movie is now playing or coming soon, and a day
 * count, shown when the release falls inside a short window. Clicks emit the movie id or a bare
 * ice event for the screen to observe.
 */
package com.gardenor.optimusprime.ui.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import java.util.Calendar
import kotlin.Unit

class MovieItemVM(context: Context, item: Movie, index: Int) : ItemViewModel<Movie>(item, index) {

    val movie = item

    val openMovieInfos = SingleLiveEvent<String>()

    val name = item.title
    /**
     * Captured once, so the day counts stay fixed for this item's lifetime, even across midnight.
     */
    val currentDate = Calendar.getInstance().timeInMillis
    /**
     * Epoch millis of the release date, or null when the string is null or empty.
     */
    val releaseDate = if (!movie.releaseDate.isNullOrEmpty()) Utils.apiDateFormat.parse(movie.releaseDate!!)?.time else null

    val days = releaseDate?.let {Utils.getDaysBetweenDates(it, currentDate)}

    val openIceEmphasis = SingleLiveEvent<Unit>()

    /**
     * Pluralised for days + 1, so a count of 0 uses the form for 1, matching daysRemaining.
     */
    val daysLabel = days?.let { Utils.getPlurals(context, R.plurals.days, (days + 1).toInt()) }
    val gradient = ContextCompat.getDrawable(context, R.drawable.gradient_for_item)
    val textColor = ContextCompat.getColor(context, R.color.textOnGradient)
    val poster = movie.posterPicture ?: ""
    /**
     * Prefers the still, falls back to the poster, and then to an empty string.
     */
    val still = movie.stillPicture?: movie.posterPicture ?: ""
    val pegi = movie.certification

    fun duration(): String {
        val durationAsInt = movie.duration?.toIntOrNull()
        // For example, "95" gives 1h35 and "125" gives 2h05, while zero, null or non-numeric text
        // gives an empty string.
        return if (durationAsInt != null && durationAsInt != 0) {
            val hours = durationAsInt / 60
            val minutes = durationAsInt % 60
            if (minutes < 10)
                hours.toString() + "h0" + minutes
            else
                hours.toString() + "h" + minutes
        } else {
            ""
        }
    }

    fun onClickIce() {
        openIceEmphasis.call()
    }

    fun displayIconIndicator(): Boolean {
        // Now playing takes precedence; otherwise the coming-soon flag decides, and null counts as
        // false.
        if (movie.isInNowPlaying != null && movie.isInNowPlaying!!)
            return true
        if (movie.isInComingSoon != null) return movie.isInComingSoon!!
        return false
    }

    fun onSelected() {
        openMovieInfos.value = movie.id
    }

    //visibilities
    fun displayPremiumIndicator(): Boolean {
        return movie.premium == true
    }

    fun displayTextIndicator(): Boolean {
        // Text shows only when no icon shows and the day count is 0 through 15, so 15 is shown and
        // 16 is not.
        return if (!displayIconIndicator() && !movie.releaseDate.isNullOrEmpty()) {
            val daysBetweenDates = Utils.getDaysBetweenDates(releaseDate!!, currentDate)
            daysBetweenDates < 16 && daysBetweenDates > -1
        } else {
            false
        }
    }

    fun daysRemaining(): String {
        // Displays days + 1, so a count of 0 reads "1"; the result is empty whenever the text
        // indicator is hidden.
        return if (displayTextIndicator()) days?.plus(1)?.toString() ?: "" else ""
    }
}
