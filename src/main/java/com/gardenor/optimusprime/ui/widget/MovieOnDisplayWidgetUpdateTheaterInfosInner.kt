/*
 * Fills a widget's RemoteViews with a theater, hands that theater to updateMoviesInfoWidget, and
 * then pushes the views through the AppWidgetManager. It first shows the loader and the app icon.
 * If the repository has no theaters, it calls updateTheaterInfosNoTheaters. The theater is chosen
 * in a fixed order: the one stored in Prefs for the widget, then the favourite nearest the last
 * saved location, then the nearest of all theaters when there is a location but no favourites.
 * With neither favourites nor location, the widget shows the choose-theater panel instead.
 */
package com.gardenor.optimusprime.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.PermissionsManager
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MovieOnDisplayWidget.updateTheaterInfosInner(
    context: Context?,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int,
    views: RemoteViews,
    widget: MovieOnDisplayWidget,
    updateMovieInfo: Boolean
) {
    // A null context skips all of this, but the final updateAppWidget still runs and pushes the
    // views exactly as they were passed in.
    if (context != null) {
        // Until updateAppWidget pushes these views, the three visibility calls only change the
        // local RemoteViews, leaving the loader as the shown state.
        views.setViewVisibility(R.id.widget_layout_content_movie, View.GONE)
        views.setViewVisibility(R.id.widget_layout_loader, View.VISIBLE)
        views.setViewVisibility(R.id.layout_widget_choose_theater, View.GONE)
        // The cast throws ClassCastException if app_icon does not inflate to a BitmapDrawable.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.app_icon) as BitmapDrawable
        val bitmap = drawable.bitmap
        val resizedBitmap = widget.getResizedBitmap(bitmap, 512)
        // The icon is set only when resizing returns non-null, and it gets corners with a radius
        // of 2dp converted to pixels.
        if (resizedBitmap != null) {
            views.setImageViewBitmap(R.id.app_icon_widget, widget.getRoundedCornerBitmap(drawable.bitmap, Utils.dpToPx(2)))
        }
        val repository = InjectorUtils.provideRepository(context)
        val theaters = repository.getTheaters()
        // If the list is still empty after the fetch, the early return also skips the final
        // updateAppWidget, so the loader state set above is never pushed.
        if (theaters.isEmpty()) {
            withContext(Dispatchers.IO) {
                updateTheaterInfosNoTheaters(context)
            }
            if (repository.getTheaters().isEmpty()) return
        }
        val favouriteIds = InjectorUtils.provideRepository(context).getFavouriteIds()
        // Location counts only when the permission is granted and both saved coordinates are
        // non-null.
        val hasLocation = PermissionsManager.isLocationPermissionGranted(context) && Prefs(context).lastGeolocationLatitude != null && Prefs(context).lastGeolocationLongitude != null
        // The theater chosen for the widget comes first
        val theaterIdWidget = Prefs(context).theaterIdWidget
        // -1 marks that no theater was chosen. A stored id that the repository cannot resolve
        // falls through to the favourites branch.
        val chosenTheater = if (theaterIdWidget != -1) repository.getTheaterFromId(theaterIdWidget) else null
        if (chosenTheater != null) {
            views.setTextViewText(R.id.text_theater, chosenTheater.name)
            widget.updateMoviesInfoWidget(chosenTheater, context, views, appWidgetManager, updateMovieInfo, appWidgetId)
        } else if (!favouriteIds.isNullOrEmpty()) {
            // The search starts from the last favourite id. If hasLocation is false, that theater
            // is used without comparison.
            var nearestTheater = InjectorUtils.provideRepository(context).getTheaterFromId(favouriteIds.last().toInt())
            if (hasLocation) {
                // -1.0 means no distance yet. On the first pass it takes the distance to the
                // starting theater, so a favourite replaces that theater only when strictly
                // nearer. Ties keep the earlier pick. A theater without coordinates (-1.0) never
                // counts as nearer.
                var distance = -1.0
                val lat = Prefs(context).lastGeolocationLatitude
                val lng = Prefs(context).lastGeolocationLongitude
                favouriteIds.forEach { theaterId ->
                    val theater = InjectorUtils.provideRepository(context).getTheaterFromId(theaterId.toInt())
                    val tempDistance = Utils.getDistanceBetweenLocations(
                            lat,
                            lng,
                            theater?.latitude,
                            theater?.longitude
                        )
                    // Example: if the starting theater is 4.0 away and the favourites lie 6.0, 4.0
                    // and 2.5 away, distance becomes 4.0 on the first pass and the loop ends with
                    // the 2.5 one.
                    if (distance == -1.0) {
                        distance = Utils.getDistanceBetweenLocations(
                            lat,
                            lng,
                            nearestTheater?.latitude,
                            nearestTheater?.longitude
                        )
                    }
                    // If the starting theater has no coordinates, distance stays below zero, so
                    // the first favourite with coordinates wins.
                    if (tempDistance >= 0 && (distance < 0 || tempDistance < distance)) {
                        distance = tempDistance
                        nearestTheater = theater
                    }
                }
            }
            // If the id lookup found nothing, a null name and a null theater are passed on.
            views.setTextViewText(R.id.text_theater, nearestTheater?.name)
            widget.updateMoviesInfoWidget(nearestTheater, context, views, appWidgetManager, updateMovieInfo, appWidgetId)
        } else {
            // With no favourite and no location there is nothing to pick. The choose-theater panel
            // replaces both loader and content, and its button opens the theater chooser.
            if (!hasLocation) {
                views.setViewVisibility(R.id.widget_layout_content_movie, View.GONE)
                views.setViewVisibility(R.id.widget_layout_loader, View.GONE)
                views.setViewVisibility(R.id.layout_widget_choose_theater, View.VISIBLE)
                // With request code 0 and FLAG_UPDATE_CURRENT, every widget instance shares one
                // PendingIntent. FLAG_IMMUTABLE meets the platform's rule that newer Android
                // versions require a mutability flag.
                views.setOnClickPendingIntent(
                    R.id.button_choose_theater,
                    PendingIntent.getActivity(
                        context, 0, ChooseTheaterWidgetActivity.newIntent(context),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            } else {
                val lat = Prefs(context).lastGeolocationLatitude
                val lng = Prefs(context).lastGeolocationLongitude
                // All stored theaters are scanned here, not just favourites.
                val listTheaters = InjectorUtils.provideRepository(context).getTheaters()
                var smallestDistanceTheater: Theater? = null
                // Same -1.0 marker: the first theater with coordinates wins the first round, and
                // later ones win only when strictly nearer. Without any, null is passed on as is.
                var distance = -1.0
                listTheaters.forEach {
                    val tempDistance = Utils.getDistanceBetweenLocations(
                        lat,
                        lng,
                        it.latitude,
                        it.longitude
                    )
                    // Example: distances -1.0, 7.2, 3.1, 3.1 select the 3.1 theater found first.
                    if (tempDistance >= 0 && (distance == -1.0 || tempDistance < distance)) {
                        distance = tempDistance
                        smallestDistanceTheater = it
                    }
                }
                views.setTextViewText(R.id.text_theater, smallestDistanceTheater?.name)
                widget.updateMoviesInfoWidget(smallestDistanceTheater, context, views, appWidgetManager, updateMovieInfo, appWidgetId)
            }
        }
    }
    // Instruct the widget manager to update the widget
    appWidgetManager?.updateAppWidget(appWidgetId, views)
}
