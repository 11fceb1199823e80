/*
 * Gives typed properties over the app's private SharedPreferences file, which is named after the
 * package name. Each getter supplies a default when the key is unset. Each setter writes with
 * apply(), so the new value shows up in memory at once and reaches disk later. Coordinates are
 * stored as text, and the last widget movie is stored as Gson JSON.
 */
package com.gardenor.optimusprime.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardenor.optimusprime.OptimusPrime

class Prefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    private val THEATER_ID_WIDGET = "THEATER_ID_WIDGET"

    private val LAST_GEOLOCATION_LATITUDE = "last_geolocation_latitude_tag"
    private val LAST_GEOLOCATION_LONGITUDE = "last_geolocation_longitude_tag"
    private val LAST_GEOLOCATION_PERMISSION = "last_geolocation_permission_tag"

    private val LAST_MOVIE_ON_WIDGET_AND_TIMESTAMP = "last_movie_on_widget_and_timestamp"

    private val PICKED_LOCATION = "picked_location"
    private val FILM_REMINDER = "film_reminder"

    private val MIGRATION_FROM_BUMBLE = "MIGRATION_FROM_BUMBLE"
    private val FIRST_LAUNCH_WITH_ADS = "FIRST_LAUNCH_WITH_ADS"

    private val LAST_PAUSE = "LAST_PAUSE"

    /**
     * Returns -1 when no theater has been stored.
     */
    var theaterIdWidget : Int
        get() = prefs.getInt(THEATER_ID_WIDGET, -1)
        set(value) = prefs.edit().putInt(THEATER_ID_WIDGET, value).apply()


    /**
     * The raw movieId is the key, so these counters share a namespace with the fixed keys above.
     * Returns 0 for an unseen movie.
     */
    fun getNumberMovieShownOnWidget(movieId: String) = prefs.getInt(movieId, 0)

    /**
     * Reads the count and then writes it back plus one, so a stored 2 becomes 3.
     */
    fun incrementNumberMovieShownOnWidget(movieId: String) {
        val numberShown = getNumberMovieShownOnWidget(movieId)
        prefs.edit().putInt(movieId, numberShown + 1).apply()
    }

    /**
     * A missing string makes fromJson return null. Setting null stores the JSON text "null", which
     * parses back to null.
     */
    var lastMovieOnWidget: Pair<String, Long>?
        get() = Gson().fromJson(prefs.getString(LAST_MOVIE_ON_WIDGET_AND_TIMESTAMP, null), object : TypeToken<Pair<String, Long>>() {}.type)
        set(value) = prefs.edit().putString(LAST_MOVIE_ON_WIDGET_AND_TIMESTAMP, Gson().toJson(value)).apply()


    var lastGeolocationLongitude: Double?
        get() = prefs.getString(LAST_GEOLOCATION_LONGITUDE, null)?.toDoubleOrNull()
        set(value) = prefs.edit().putString(LAST_GEOLOCATION_LONGITUDE, value.toString()).apply()

    var lastGeolocationLatitude: Double?
        get() = prefs.getString(LAST_GEOLOCATION_LATITUDE, null)?.toDoubleOrNull()
        set(value) = prefs.edit().putString(LAST_GEOLOCATION_LATITUDE, value.toString()).apply()

    var lastGeolocationPermission: Boolean
        get() = prefs.getBoolean(LAST_GEOLOCATION_PERMISSION, false)
        set(value) = prefs.edit().putBoolean(LAST_GEOLOCATION_PERMISSION, value).apply()

    /**
     * Falls back to OptimusPrime.NONE when nothing has been picked.
     */
    var pickedLocation: String
        get() = prefs.getString(PICKED_LOCATION, OptimusPrime.NONE) ?: OptimusPrime.NONE
        set(value) = prefs.edit().putString(PICKED_LOCATION, value).apply()


    /**
     * Defaults to true until it is explicitly turned off.
     */
    var filmReminder : Boolean
        get() = prefs.getBoolean(FILM_REMINDER, true)
        set(value) = prefs.edit().putBoolean(FILM_REMINDER, value).apply()

    var hasMigratedTicketsFromBumble : Boolean
        get() = prefs.getBoolean(MIGRATION_FROM_BUMBLE, false)
        set(value) = prefs.edit().putBoolean(MIGRATION_FROM_BUMBLE, value).apply()

    /**
     * Reads true until a false is written.
     */
    var isFirstLaunchWithAds : Boolean
        get() = prefs.getBoolean(FIRST_LAUNCH_WITH_ADS, true)
        set(value) = prefs.edit().putBoolean(FIRST_LAUNCH_WITH_ADS, value).apply()

    /**
     * Returns 0 when no pause has been recorded.
     */
    var lastPause : Long
        get() = prefs.getLong(LAST_PAUSE, 0)
        set(value) = prefs.edit().putLong(LAST_PAUSE, value).apply()

}
