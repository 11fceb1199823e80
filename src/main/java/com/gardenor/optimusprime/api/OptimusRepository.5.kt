package com.gardenor.optimusprime.api

import android.app.Application
import android.content.Context
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OptimusRepository private constructor(
    var application: Application
) : CoroutineScope {

    internal val apiService: APIService = OptimusService.createService(application)

    /**
     * Load all movies comings soon from network and reconcile local database data with it.
     * @param context
     * The [Context] in which to perform the operation.
     * @return
     * nothing
     */
    suspend fun fetchComingSoonMovies(
        context: Context,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        withContext(Dispatchers.IO) {
            // Favourite ids are sent as one comma-separated value, for example ids 12 and 34 give
            // "12,34".
            val favouriteIds = getFavouriteIds().joinToString(separator = ",")
            // The request without location is used only when both coordinates are null; favourite
            // ids are sent only when at least one exists.
            val comingSoonMoviesAsync = if (latitude == null && longitude == null) {
                apiService.getComingSoonMoviesAsync()
            } else if (favouriteIds.isEmpty()) {
                apiService.getComingSoonMoviesAsync(
                    latitude!!,
                    longitude!!,
                    50,
                    Utils.getDistanceUnit(),
                    0
                )
            } else {
                apiService.getComingSoonMoviesAsync(
                    latitude!!,
                    longitude!!,
                    50,
                    Utils.getDistanceUnit(),
                    favouriteIds,
                    0
                )
            }
            val movieDao = getDatabase().movieDao()
            try {
                // Awaiting inside the try means network and parsing failures are shown through
                // displayErrorMessage and never reach the caller.
                val response = comingSoonMoviesAsync.await()
                Timber.d(response.toString())
                val feed = response.body()
                if (feed != null && feed.isSuccess) {
                    // Ids still left in this list after the loop are no longer coming soon
                    val databaseIds = movieDao.existingComingSoonMovies as ArrayList<String>
                    for (movieFeed in feed.data()) {
                        movieDao.insertOrUpdate(
                            Movie(movieFeed),
                            movieFeed.mediaItems,
                            null,
                            true
                        )
                        // Removing each fetched id leaves only the stored ids that are no longer
                        // in the feed.
                        databaseIds.remove(movieFeed.id)
                    }
                    // The delete runs only when stale ids remain.
                    if (databaseIds.isNotEmpty()) {
                        movieDao.deleteAllByMovieId(databaseIds)
                    }
                } else {
                    // A missing body or unsuccessful feed is passed to handleError with the raw
                    // response.
                    handleError(context, feed?.error(), response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }

        }
    }

    fun fetchEmergencies(context: Context) {
        fetchEmergencies(context, null, null)
    }

    /**
     *  Load all emergencies from network and reconcile local database data with it.
     * @param context
     * The [Context] in which to perform the operation.
     * @param latitude
     * The latitude location for your found
     * @param longitude
     * The longitude loation for your found
     * @return
     * nothing
     */
    fun fetchEmergencies(
        context: Context,
        latitude: Double?,
        longitude: Double?
    ) {
        // This returns at once; the fetch runs later in this repository's scope.
        launch {
            fetchEmergenciesBlock(latitude, longitude, this@OptimusRepository, context)
        }
    }

}
