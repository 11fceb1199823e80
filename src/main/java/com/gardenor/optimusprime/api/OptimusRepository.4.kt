package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class OptimusRepository(val apiService: APIService) : CoroutineScope {

    // Retrieve the theaters using current user's preferences
    suspend fun fetchTheaters(context: Context, latitude: Double?, longitude: Double?): Unit = withContext(Dispatchers.IO) {
        val favoriteIds = getFavouriteIds()
        // For example, ids [3, 7] give "3,7"; no favourites give "", which selects the request
        // without favourite ids.
        val favoriteIdsString = favoriteIds.joinToString(",")

        val service = apiService

        // Without a location every theater is requested, otherwise the ones around it
        // (plus the favourite ones, when there are any)
        val request = if (latitude == null && longitude == null) {
            service.getTheatersAsync()
        } else {
            if (favoriteIdsString.isEmpty()) {
                service.getTheatersAsync(latitude!!, longitude!!, 50, Utils.getDistanceUnit(), 0)
            } else {
                service.getTheatersAsync(latitude!!, longitude!!, 50, Utils.getDistanceUnit(), favoriteIdsString, 0)
            }
        }

        val theaterDao = getDatabase().theaterDao()

        try {
            request.await().let { response ->
                Timber.d(response.toString())
                val theaterFeed = response.body()
                if (theaterFeed != null && theaterFeed.isSuccess) {
                    // Starts as every stored theater id; each id in the feed is removed below, so
                    // what remains are theaters the server no longer returns.
                    val oldTheatersId = theaterDao.getExistingTheatersId() as ArrayList<Int>
                    val oldNotFavouriteTheatersId = theaterFeed.data().map {
                        theaterDao.insertOrUpdate(Theater(it))
                        oldTheatersId.remove(it.id)
                    }

                    // Old theaters to remove
                    if (oldTheatersId.isNotEmpty()) {
                        val oldNotFavouriteFinalTheatersId = mutableListOf<Int>()
                        oldTheatersId.forEach {
                            // Theaters that are still favourites are kept even though the feed
                            // dropped them; only non-favourites are purged.
                            if (getDatabase().favouriteDao().isActualFavourite(it) == 0) oldNotFavouriteFinalTheatersId.add(it)
                        }

                        if (oldNotFavouriteFinalTheatersId.isNotEmpty()) {
                            // Rows that refer to a theater (attributes, showdates, showtimes,
                            // movie links) are deleted first and the theater rows last, so no
                            // remaining row points at a removed theater.
                            val theaterAttributeDao = getDatabase().theaterAttributeDao()
                            theaterAttributeDao.deleteAttributesForOldTheaters(oldNotFavouriteFinalTheatersId)

                            val showdateDao = getDatabase().showdateDao()
                            showdateDao.deleteShowdatesForTheater(oldNotFavouriteFinalTheatersId)

                            val showTimeDao = getDatabase().showtimeDao()
                            showTimeDao.deleteShowtimesForTheater(oldNotFavouriteFinalTheatersId)

                            val movieDao = getDatabase().movieDao()
                            movieDao.deleteMovieTheaterByTheaterId(oldNotFavouriteFinalTheatersId)

                            theaterDao.deleteSpecificTheaters(oldNotFavouriteFinalTheatersId)
                        }
                    }
                } else {
                    handleError(context, theaterFeed?.error(), response.raw())
                }
            }
        } catch (exception: Exception) {
            // Failures from the request or the database writes are shown to the user, not
            // rethrown; rows written before the failure stay.
            displayErrorMessage(context, exception)
        }
    }

    /**
     * With no location, every now-playing movie is requested.
     */
    suspend fun fetchNowPlayingMovies(context: Context) = fetchNowPlayingMovies(context, null, null)

    suspend fun fetchNowPlayingMovies(context: Context, latitude: Double?, longitude: Double?): Unit = withContext(Dispatchers.IO) {
        val favoriteIds = getFavouriteIds()
        val favoriteIdsString = favoriteIds.joinToString(",")

        val service = apiService

        val request = if (latitude == null && longitude == null) {
            service.getNowPlayingMoviesAsync()
        } else {
            if (favoriteIdsString.isEmpty()) {
                service.getNowPlayingMoviesAsync(latitude!!, longitude!!, 50, Utils.getDistanceUnit(), 0)
            } else {
                service.getNowPlayingMoviesAsync(latitude!!, longitude!!, 50, Utils.getDistanceUnit(), favoriteIdsString, 0)
            }
        }

        val movieDao = getDatabase().movieDao()

        try {
            request.await().let { response ->
                Timber.d(response.toString())
                val moviesFeed = response.body()
                if (moviesFeed != null && moviesFeed.isSuccess) {
                    // After the loop this holds only now-playing movies missing from the feed,
                    // which are then deleted.
                    val oldMovies = movieDao.getExistingNowPlayingMovies() as ArrayList<String>

                    moviesFeed.data().map {
                        movieDao.insertOrUpdate(Movie(it), it.mediaItems, true, null)

                        // Remove the movie from oldMovies
                        // Doing it here to save a for loop
                        oldMovies.remove(it.id)
                    }

                    // Remove any old movies
                    if (oldMovies.isNotEmpty()) movieDao.deleteAllByMovieId(oldMovies)
                } else {
                    handleError(context, moviesFeed?.error(), response.raw())
                }
            }
        } catch (exception: Exception) {
            displayErrorMessage(context, exception)
        }
    }

    suspend fun fetchComingSoonMovies(context: Context) = fetchComingSoonMovies(context, null, null)
}
