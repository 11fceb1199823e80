package com.gardenor.optimusprime.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.video.TrailerActivity
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.InjectorUtils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Home-screen widget: a movie on show at the widget's theater, its poster and its next showtimes.
 * Each scheduled update shows the next movie in the rotation; a resize only redraws.
 */
class MovieOnDisplayWidget : AppWidgetProvider() {

    /** The movies shown were released between this many days ago and afterNowReleaseDateSearch days ahead. */
    var beforeNowReleaseDateSearch = 30
    var afterNowReleaseDateSearch = 7

    /** Showtime buttons on the row, from the widget's width. */
    var showtimeButtonAmount = 2

    /** Updates that found no movie yet (the theater's showtimes are still being fetched) are tried again later. */
    var refetchRetryCount = 0
    var refetchRetryMax = 3
    var refetchPending = false
    var refetchJob: Job? = null

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds, true)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        updateWidgets(context, appWidgetManager, intArrayOf(appWidgetId), false)
    }

    private fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        updateMovieInfo: Boolean
    ) {
        val pendingResult = goAsync()
        GlobalScope.launch {
            try {
                appWidgetIds.forEach { appWidgetId ->
                    val minWidth = appWidgetManager.getAppWidgetOptions(appWidgetId)
                        ?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
                    showtimeButtonAmount = if (minWidth >= WIDE_WIDGET_MIN_WIDTH_DP) 4 else 2
                    updateTheaterInfos(
                        context, appWidgetManager, appWidgetId, newRemoteViews(context), this@MovieOnDisplayWidget, updateMovieInfo
                    )
                }
            } catch (e: Exception) {
                Log.e("WIDGET_LOG_UTIL", e.stackTraceToString())
            } finally {
                pendingResult?.finish()
            }
        }
    }

    private fun newRemoteViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.movie_on_display_widget)
        // The theater's name opens the chooser
        views.setOnClickPendingIntent(
            R.id.text_theater, PendingIntent.getActivity(
                context, 0, ChooseTheaterWidgetActivity.newIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        return views
    }

    suspend fun updateMoviesInfoWidget(
        selectedTheater: Theater?,
        context: Context,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager?,
        isTimeToUpdateWidget: Boolean,
        appWidgetId: Int
    ) {
        updateMoviesInfo(context, selectedTheater, isTimeToUpdateWidget, appWidgetManager, appWidgetId, views)
    }

    /**
     * No theater is stored yet: fetches them from the server.
     */
    suspend fun updateTheaterInfosNoTheaters(context: Context) {
        InjectorUtils.provideRepository(context).fetchTheaters(context)
    }

    /**
     * Runs the update again after a while, once the theater's showtimes have been stored.
     */
    fun delayedUpdateTheaterInfos(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        views: RemoteViews
    ) {
        refetchPending = true
        refetchJob = GlobalScope.launch {
            delay(REFETCH_DELAY_MS)
            refetchPending = false
            try {
                updateTheaterInfos(context, appWidgetManager, appWidgetId, views, this@MovieOnDisplayWidget, true)
            } catch (e: Exception) {
                Log.e("WIDGET_LOG_UTIL", e.stackTraceToString())
            }
        }
    }

    /**
     * The movie has no trailer stored: fetches its details, and shows the trailer button if one
     * came with them.
     */
    suspend fun updateTrailerWidget(
        context: Context,
        movie: Movie,
        widget: MovieOnDisplayWidget,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int?,
        views: RemoteViews
    ) {
        val repository = InjectorUtils.provideRepository(context)
        val fetched = CompletableDeferred<Unit>()
        repository.fetchSingleMovie(context, movie.id, object : BasicListener {
            override fun onFinish() {
                fetched.complete(Unit)
            }
        })
        fetched.await()
        val refreshedMovie = repository.getMovieById(movie.id)
        if (refreshedMovie != null && !refreshedMovie.trailer.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                widget.loadPosterWidget(context, refreshedMovie, views)
            }
        }
    }

    /**
     * Shows the trailer button over the poster; it plays the movie's trailer.
     */
    fun loadPosterWidget(context: Context, movie: Movie, views: RemoteViews) {
        views.setViewVisibility(R.id.trailer_layout_widget, View.VISIBLE)
        views.setOnClickPendingIntent(
            R.id.trailer_layout_widget, PendingIntent.getActivity(
                context,
                movie.id.hashCode(),
                TrailerActivity.newIntent(context, movie.title ?: "", movie.trailer ?: "", true, movie.id),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    fun setCommonIconsColor(context: Context, views: RemoteViews) {
        val color = ContextCompat.getColor(context, R.color.widget_icons)
        views.setInt(R.id.showtimes_view_more_arrow, "setColorFilter", color)
        views.setInt(R.id.play_image_widget, "setColorFilter", color)
    }

    /** Width of the poster in pixels. */
    fun getWidthPictureOverriden(context: Context): Int {
        return ViewExtensions.convertDpToPx(POSTER_WIDTH_DP, context).toInt()
    }

    /**
     * Scales the bitmap so its longer side is maxSize, keeping its proportions.
     */
    fun getResizedBitmap(image: Bitmap?, maxSize: Int): Bitmap? {
        if (image == null || image.width <= 0 || image.height <= 0) {
            return null
        }
        val ratio = image.width.toFloat() / image.height.toFloat()
        val width: Int
        val height: Int
        if (ratio > 1) {
            width = maxSize
            height = (maxSize / ratio).toInt()
        } else {
            height = maxSize
            width = (maxSize * ratio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
    }

    fun getRoundedCornerBitmap(bitmap: Bitmap?, pixels: Int): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(RectF(rect), pixels.toFloat(), pixels.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    companion object {
        private const val REFETCH_DELAY_MS = 2000L
        private const val WIDE_WIDGET_MIN_WIDTH_DP = 300
        private const val POSTER_WIDTH_DP = 90f
    }
}
