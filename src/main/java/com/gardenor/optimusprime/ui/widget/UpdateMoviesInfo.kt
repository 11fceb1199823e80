/*
 * Picks one movie playing at the selected theater and renders it into a cached home-screen widget
 * layout: poster, title, rating icon, trailer area, the next day's showtime buttons and click
 * actions. The movie is chosen from theater showtimes and stored movies filtered by a release-date
 * window around today, reusing the last shown movie between scheduled updates and otherwise taking
 * the movie shown the fewest times. If no movie is chosen, it schedules a delayed refetch through
 * widget state (refetchRetryCount, refetchJob, refetchPending) until the retry limit is reached.
 * Scheduled updates also record the shown movie in Prefs, which feeds the next choice.
 */
package com.gardenor.optimusprime.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.booking.BookingWebviewActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.Utils

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MovieOnDisplayWidget.updateMoviesInfo(
    context: Context?,
    selectedTheater: Theater?,
    isTimeToUpdateWidget: Boolean,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int?,
    cachedRemoteViews: RemoteViews,
    ) {
    // Builds the release-date window, e.g. with 30 days before and 7 after, movies released from a
    // month ago up to next week qualify; now is also the cutoff for past showtimes.
    val optiCalendarBefore = Calendar.getInstance()
    optiCalendarBefore.add(Calendar.DAY_OF_MONTH, beforeNowReleaseDateSearch * -1)
    val optiCalendarAfter = Calendar.getInstance()
    optiCalendarAfter.add(Calendar.DAY_OF_MONTH, afterNowReleaseDateSearch)
    val now = Calendar.getInstance()

    // context and selectedTheater must be non-null; these checks sit outside the try block below,
    // so a failure here reaches the caller.
    val repository = InjectorUtils.provideRepository(context!!)

    val theaterId: Int = selectedTheater!!.id

    // Refreshes this theater's data for the window before the showtimes are read back below.
    repository.fetchSingleTheaterWithDateRange(
        context,
        theaterId,
        Utils.roomDayFormat.format(optiCalendarBefore.time),
        Utils.roomDayFormat.format(optiCalendarAfter.time),
        false
    )

    val repositoryShowtime = InjectorUtils.provideRepository(context)

    val showtimeObjects =  repositoryShowtime.getShowtimesForTheaterId(theaterId)

    val moviesShowingOnTheater: MutableSet<Movie> = mutableSetOf()

    var chosenMovie: Movie? = null
    var firstMovieHappeningAfterToday: Movie? = null
    val moviesIdWithUnknownReleaseDate: MutableSet<String> = mutableSetOf()

    val sortedMoviesByRandomSeedForTheDay = mutableMapOf<String, Int>()

    // Splits showtime movies into those with a release date and the ids of those without;
    // showtimes whose movie is not in the repository are skipped.
    showtimeObjects.forEach { showtime ->
        val repositoryMovie = InjectorUtils.provideRepository(context)

        val movieFromShowtime = repositoryMovie.getMovieById(showtime.movieId)
        movieFromShowtime?.let { movieShowing ->
            if (movieShowing.releaseDate.isNullOrEmpty()) {
                moviesIdWithUnknownReleaseDate.add(showtime.movieId)
            } else moviesShowingOnTheater.add(movieShowing)
        }
    }

    // Strict after/before comparisons exclude the exact bounds; an unparsable release date drops
    // the movie instead of failing.
    val moviesWithinReleaseDateRange = moviesShowingOnTheater.filter {
        try {
            val movieReleaseDate = Utils.apiDateFormat.parse(it.releaseDate)
            movieReleaseDate.after(optiCalendarBefore.time) && movieReleaseDate.before(optiCalendarAfter.time)
        } catch (e: Exception) {
            false
        }
    }.toList()

    // Maps each in-range movie id to how often it has been shown on the widget, for the
    // least-shown choice below.
    moviesWithinReleaseDateRange.forEach {
        sortedMoviesByRandomSeedForTheDay[it.id] = Prefs(context).getNumberMovieShownOnWidget(it.id)
    }

    if (moviesWithinReleaseDateRange.isNotEmpty() && !isTimeToUpdateWidget) {
        // Between scheduled updates the previous movie is kept, looked up among every movie
        // playing, not only those in the window.
        chosenMovie = moviesShowingOnTheater.find { movie -> movie.id == Prefs(context).lastMovieOnWidget?.first}
    }
    if (chosenMovie != null) {
        // do nothing because we use last movieShown
    } else if (moviesWithinReleaseDateRange.isEmpty() || !isTimeToUpdateWidget) {
        firstMovieHappeningAfterToday =
            moviesWithinReleaseDateRange.firstOrNull() ?: moviesShowingOnTheater.firstOrNull()
    } else {
        // Least-shown wins; ties go to the earliest inserted id, e.g. {a=3, b=1, c=1} gives b.
        val sortedMapByRandomSeedForTheDayId = sortedMoviesByRandomSeedForTheDay.minByOrNull { it.value }?.key
        chosenMovie = moviesShowingOnTheater.firstOrNull { movie -> movie.id == sortedMapByRandomSeedForTheDayId }
    }
    // Only chosenMovie counts here, so while retries remain even a fallback movie triggers a
    // delayed refetch instead of being drawn.
    if(chosenMovie == null && refetchRetryCount < refetchRetryMax) {
        refetchRetryCount++
        delayedUpdateTheaterInfos(context, appWidgetManager, appWidgetId!!, cachedRemoteViews)
        return
    } else if ( refetchRetryCount < refetchRetryMax && chosenMovie == null){
        return
    }
    else if (refetchPending){
        try{
            refetchJob?.cancel()
        }catch (e: Exception){
            e.printStackTrace()
            Log.e("WIDGET_LOG_UTIL", "cancel refetchJob Error $Unit")
        }

    }

    if(chosenMovie == null && firstMovieHappeningAfterToday == null){
        return
    }
    // At most one of the two is set by the branches above.
    val movie = firstMovieHappeningAfterToday ?: chosenMovie ?: return

    // Any failure while rendering is logged below and leaves the widget without this update.
    try {
        // A poster that cannot be loaded gives the placeholder, like a movie without one.
        val bitmapCompleted = try {
            movie.posterPicture?.let {
                // submit().get() blocks the current thread until the poster is loaded.
                Glide.with(context)
                    .asBitmap()
                    .load(movie.posterPicture)
                    .submit()
                    .get()
            }
        } catch (e: Exception) {
            null
        }
        if (bitmapCompleted != null) {

            // Scales the poster to the widget width, then rounds its corners by 30dp.
            val resizedBitmap = getResizedBitmap(
                bitmapCompleted, getWidthPictureOverriden(context)
            )
            cachedRemoteViews.setImageViewBitmap(
                R.id.poster_widget, getRoundedCornerBitmap(resizedBitmap, Utils.dpToPx(30))
            )

        } else {
            cachedRemoteViews.setImageViewResource(
                R.id.poster_widget, R.drawable.placeholder_poster
            )
        }
        cachedRemoteViews.setTextViewText(R.id.widget_title_movie, movie.title)
        // -1 marks certifications with no icon, including TOU and any unknown code.
        val idImageIcon = when (movie.certification) {
            "G" -> R.drawable.rated_g
            "R" -> R.drawable.rated_r
            "AV" -> R.drawable.rating_fr_avert
            "NR" -> R.drawable.not_rated
            "PG" -> R.drawable.rated_pg
            "I12" -> R.drawable.rating_fr_12
            "I16" -> R.drawable.rating_fr_16
            "I18" -> R.drawable.rating_fr_18
            "TOU" -> -1
            "NC17" -> R.drawable.rated_nc_17
            "PG13" -> R.drawable.rated_pg_13
            else -> -1
        }

        if (idImageIcon == -1) {
            cachedRemoteViews.setViewVisibility(R.id.widget_warning_icon, View.GONE)
        } else {
            cachedRemoteViews.setImageViewResource(R.id.widget_warning_icon, idImageIcon)
            cachedRemoteViews.setViewVisibility(R.id.widget_warning_icon, View.VISIBLE)
        }

        // Without a trailer the trailer area is hidden, and on a scheduled update a trailer lookup
        // runs on the IO dispatcher.
        if (movie.trailer.isNullOrEmpty()) {
            cachedRemoteViews.setViewVisibility(R.id.trailer_layout_widget, View.GONE)
            if (isTimeToUpdateWidget) {
                withContext(Dispatchers.IO) {
                    updateTrailerWidget(
                        context, movie, this@updateMoviesInfo, appWidgetManager, appWidgetId, cachedRemoteViews
                    )
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                loadPosterWidget(context, movie, cachedRemoteViews)
            }
        }

        // The same RemoteViews is reused across updates, so old showtime and show-more children
        // are cleared before adding new ones.
        cachedRemoteViews.removeAllViews(R.id.linear_layout_showtimes)
        cachedRemoteViews.removeAllViews(R.id.layout_tall_widget_show_more)

        // INIT DATE
        cachedRemoteViews.setTextViewText(
            R.id.text_date_widget, Utils.displayDateFRFormat.format(now.time)
        )

        var dateFromFirstShowtimeOfTheMovie: String

        // Keeps this movie's showtimes that start after now; a parse failure falls to the outer
        // catch.
        val showtimesForTheMovie = showtimeObjects.filter {
            it.movieId == movie.id && Utils.roomDateFormat.parse(it.startDateTime).after(now.time)
        }

        // Today's date is shown when the movie has no upcoming showtime.
        dateFromFirstShowtimeOfTheMovie = Utils.displayDateFRFormat.format(now.time)

        // A single button saying there are no showtimes, opening the movie screen.
        if (showtimesForTheMovie.isEmpty()) {
            val showtimeButton = RemoteViews(context.packageName, R.layout.layout_widget_showtimes)
            showtimeButton.setTextViewText(
                R.id.text_view_showtime_widget, context.getString(R.string.no_showtimes)
            )
            cachedRemoteViews.setTextViewText(
                R.id.text_date_widget, dateFromFirstShowtimeOfTheMovie
            )

            showtimeButton.setOnClickPendingIntent(
                R.id.text_view_showtime_widget, PendingIntent.getActivity(
                    context,
                    movie.hashCode(),
                    MovieActivity.newIntent(context, movie.id, false),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            cachedRemoteViews.addView(
                R.id.linear_layout_showtimes, showtimeButton
            )
        } else {


            val sortedByTimeShowtimes = showtimesForTheMovie.sortedBy {
                Utils.roomDateFormat.parse(it.startDateTime)
            }

            // The date of the earliest upcoming showtime becomes the day displayed.
            dateFromFirstShowtimeOfTheMovie = Utils.displayDateFRFormat.format(
                Utils.roomDateFormat.parse(sortedByTimeShowtimes.first().startDateTime)
            )

            // Only showtimes on that same day get buttons, e.g. tomorrow 14:00 and 20:00 plus the
            // day after 18:00 gives two buttons dated tomorrow.
            val showtimesForTheChosenDay = sortedByTimeShowtimes.filter {
                val showtimeTime = Utils.roomDateFormat.parse(it.startDateTime)
                showtimeTime.after(now.time) && dateFromFirstShowtimeOfTheMovie == Utils.displayDateFRFormat.format(
                    showtimeTime
                )
            }

            showtimesForTheChosenDay.take(showtimeButtonAmount).forEach {

                val showtimeButton = RemoteViews(context.packageName, R.layout.layout_widget_showtimes)
                showtimeButton.setTextViewText(
                    R.id.text_view_showtime_widget,
                    Utils.hourFRTicket.format(Utils.roomDateFormat.parse(it.startDateTime))
                )

                val showtimePendingIntent = BookingWebviewActivity.newShowtimeIntent(context, it.id)

               // Each PendingIntent uses the showtime's hash as request code so buttons do not
               // share one PendingIntent whose extras FLAG_UPDATE_CURRENT would overwrite.
               showtimeButton.setOnClickPendingIntent(
                    R.id.text_view_showtime_widget, PendingIntent.getActivity(
                        context,
                        it.hashCode(),
                        showtimePendingIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                cachedRemoteViews.addView(
                    R.id.linear_layout_showtimes, showtimeButton
                )
            }

            cachedRemoteViews.setTextViewText(
                R.id.text_date_widget, dateFromFirstShowtimeOfTheMovie
            )

            // add show more
            if (showtimesForTheChosenDay.size > showtimeButtonAmount) {
                // Two or fewer buttons use the wide layout in the showtime row; larger amounts use
                // the tall layout in its own container.
                if (showtimeButtonAmount <= 2) {
                    val showMoreButton = RemoteViews(context.packageName, R.layout.layout_widget_show_more_wide)
                    showMoreButton.setTextViewText(
                        R.id.widget_text_showtimes_view_more,
                        HtmlCompat.fromHtml(
                            String.format(
                                context.getString(R.string.show_digit_more), showtimesForTheChosenDay.size - showtimeButtonAmount
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                    cachedRemoteViews.addView(
                        R.id.linear_layout_showtimes, showMoreButton
                    )

                    setCommonIconsColor(context, cachedRemoteViews)
                } else {
                    val showMoreButton = RemoteViews(context.packageName, R.layout.layout_widget_show_more_tall)
                    showMoreButton.setTextViewText(
                        R.id.widget_text_showtimes_view_more_tall,
                        HtmlCompat.fromHtml(
                            String.format(
                                context.getString(R.string.show_digit_more), showtimesForTheChosenDay.size - showtimeButtonAmount
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                    cachedRemoteViews.addView(
                        R.id.layout_tall_widget_show_more, showMoreButton
                    )

                    setCommonIconsColor(context, cachedRemoteViews)
                }

            }
        }

        // Tapping anywhere else on the widget opens the movie screen.
        cachedRemoteViews.setOnClickPendingIntent(
            R.id.full_layout_widget, PendingIntent.getActivity(
                context,
                movie.hashCode(),
                MovieActivity.newIntent(context, movie.id, false),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // Swaps the loader and theater picker for the movie content.
        cachedRemoteViews.setViewVisibility(R.id.widget_layout_content_movie, View.VISIBLE)
        cachedRemoteViews.setViewVisibility(R.id.widget_layout_loader, View.GONE)
        cachedRemoteViews.setViewVisibility(R.id.layout_widget_choose_theater, View.GONE)

        // Only scheduled updates record the movie and its time and raise its count, so refreshes
        // between them do not skew the least-shown choice.
        if (isTimeToUpdateWidget) {
            Prefs(context).lastMovieOnWidget = Pair(movie.id, Calendar.getInstance().timeInMillis)
            Prefs(context).incrementNumberMovieShownOnWidget(movie.id)
        }

        // Movies seen without a release date are refreshed on the IO dispatcher, one at a time,
        // after the widget content is built.
        moviesIdWithUnknownReleaseDate.forEach {
            withContext(Dispatchers.IO) {
                InjectorUtils.provideRepository(context).refreshMovieOnWidget(context, it)
            }
        }


        // Nothing is pushed when appWidgetManager is null; a null id falls back to 0.
        appWidgetManager?.updateAppWidget(appWidgetId ?: 0, cachedRemoteViews)

    } catch (e: Exception) {
        Log.e("WIDGET_LOG_UTIL", e.stackTraceToString())
        e.printStackTrace()
    }
}
