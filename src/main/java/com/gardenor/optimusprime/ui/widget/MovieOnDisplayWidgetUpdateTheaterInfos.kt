/*
 * Runs updateTheaterInfosInner with the same arguments on the IO dispatcher, suspending the caller
 * until it finishes, so its repository reads stay off the calling thread.
 */
package com.gardenor.optimusprime.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MovieOnDisplayWidget.updateTheaterInfos(
    context: Context?,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int,
    views: RemoteViews,
    widget: MovieOnDisplayWidget,
    updateMovieInfo: Boolean
) {
    withContext(Dispatchers.IO) {
        updateTheaterInfosInner(
            context,
            appWidgetManager,
            appWidgetId,
            views,
            widget,
            updateMovieInfo
        )
    }
}
