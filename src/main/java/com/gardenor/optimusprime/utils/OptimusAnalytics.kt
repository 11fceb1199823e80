/*
 * Sends Firebase Analytics screen views and custom events, logging each one through Timber before
 * sending. The companion object holds string constants for screens, events and parameter keys next
 * to the two senders. Only PARAM_ID and PARAM_NAME are used here, as the bundle keys of custom
 * events.
 */
package com.gardenor.optimusprime.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class OptimusAnalytics {
    companion object {
        // Events
        const val EVENT_EVENT_DETAILS = "event_details"
        const val EVENT_MOVIE_DETAILS = "movie_details"
        const val EVENT_THEATER_DETAILS = "theater_details"
        const val EVENT_SEARCH_EVENT = "search_event"
        const val EVENT_SEARCH_MOVIE = "search_movie"

        // Screen views
        const val SCREEN_COMING_SOON = "Coming Soon"
        const val SCREEN_NOW_PLAYING = "Now Playing"
        const val SCREEN_EVENTS = "Events List"
        const val SCREEN_THEATERS = "Theaters List"
        const val SCREEN_ACCOUNT = "Account"
        const val SCREEN_CUSTOM_TAB = "Custom Tab"
        const val SCREEN_MOVIE_DETAILS = "Film Detail"
        const val SCREEN_EVENT_DETAILS = "Event Detail"
        const val SCREEN_THEATER_DETAILS = "Theater Detail"

        // Params
        const val PARAM_ID = "id"
        const val PARAM_NAME = "name"

        const val IN_APP_UPDATE = "in_app_update"

        /**
         * The screen name is passed as both the screen name and the screen class, so reports
         * grouped by either show the same label.
         */
        fun sendScreenName(activity: Activity, screenName: String) {
            Timber.d("ANALYTICS -> $screenName")
            FirebaseAnalytics.getInstance(activity)
                    .setCurrentScreen(activity, screenName, screenName)
        }

        fun sendCustomEvent(context: Context, eventType: String, id: String, name: String?) {
            Timber.d("ANALYTICS -> $eventType --> id = $id, name = $name")
            FirebaseAnalytics.getInstance(context)
                    .logEvent(
                            eventType,
                            Bundle().apply {
                                putString(PARAM_ID, id)
                                // The id is always sent. The name is added only when non-null, so
                                // a null name leaves the parameter out instead of sending it
                                // empty.
                                name?.let { putString(PARAM_NAME, it) }
                            }
                    )
        }
    }
}
