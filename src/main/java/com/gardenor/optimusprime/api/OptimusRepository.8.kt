package com.gardenor.optimusprime.api

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.IdListener
import java.io.InterruptedIOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class OptimusRepository(private val application: Application) : CoroutineScope {

    // Fetch the internal theater data (for a specific day).
    fun fetchSingleTheaterWithSpecificDate(context: Context, theaterId: Int, date: String, fetchMovies: Boolean) {
        launch {
            try {
                loadingShowtimes.postValue(true)
                Timber.d("glide - fetchSingleTheaterCalled()")
                // The same date is passed as both range bounds, so only that one day is requested.
                val deferredSingleTheater = apiService.getSingleTheaterAsync(
                    theaterId,
                    "attribute",
                    date,
                    date
                )

                val myResponse = deferredSingleTheater.await()
                Timber.d(myResponse.toString())
                val dataNetworkFeed = myResponse.body()

                // A null body and an unsuccessful feed both take the error path.
                if (dataNetworkFeed != null && dataNetworkFeed.isSuccess) {
                    if (!fetchMovies) {
                        // Insert or update showtimes only.
                        database.theaterWithMoviesDao().insertShowtimesOnSpecificDate(
                            context,
                            theaterId,
                            dataNetworkFeed.singleData() as TheaterDetailsFeed,
                            database
                        )
                    } else {
                        // Insert or update internal theater and movie info.
                        (dataNetworkFeed.singleData() as TheaterDetailsFeed).movies?.let {
                            for (movie in it) {
                                val pathId = movie.id
                                val movieInfo = database.movieDao().getMovieById(pathId)
                                Log.d("MOVIE Title test", "fetch theater with specific date " + movieInfo.title + " ms)")
                                // A missing title means the movie is not stored yet. Fetch it
                                // first and let TheaterMovieListener insert the showtimes once it
                                // has loaded, so showtimes are not written before their movie.
                                if (movieInfo.title.isNullOrEmpty()) {
                                    // No stored title yet: fetch the movie first, its showtimes are inserted once it is loaded.
                                    fetchSingleMovie(context, pathId, TheaterMovieListener(this, this@OptimusRepository, context, theaterId, dataNetworkFeed))
                                } else {
                                    // Do not override the movie if we already have information loaded.
                                    database.theaterWithMoviesDao().insertShowtimesOnSpecificDate(
                                        context,
                                        theaterId,
                                        dataNetworkFeed.singleData() as TheaterDetailsFeed,
                                        database
                                    )
                                }
                            }
                        }
                    }
                    // This is cleared once the loop has run, while movie fetches started by
                    // fetchSingleMovie may still be pending.
                    loadingShowtimes.postValue(false)
                } else {
                    loadingShowtimes.postValue(false)
                    handleError(context, dataNetworkFeed?.error(), myResponse.raw())
                }
            } catch (e: Exception) {
                // Any exception clears the loading flag, so the indicator does not stay on.
                loadingShowtimes.postValue(false)
                displayErrorMessage(context, e)
            }
        }
    }

    // Fetch the internal movie data.
    fun fetchSingleInternalMovie(context: Context, internalId: String, movieListener: IdListener) {
        launch {
            try {
                val deferredSingleMovie = externalRequestService.getSingleMovieInternalAsync(
                    internalId,
                    true
                )
                val myResponse = deferredSingleMovie.await()
                Timber.d(myResponse.toString())
                val dataNetworkFeed = myResponse.body()

                if (dataNetworkFeed != null && dataNetworkFeed.isSuccess) {
                    // Insert or update internal movie info in the database.
                    database.theaterWithMoviesDao().insertMovieWithShowdates(
                        context,
                        (dataNetworkFeed.singleData() as MovieDetailsFeed).id,
                        dataNetworkFeed.singleData() as MovieDetailsFeed,
                        database
                    )

                    // Report the id of the stored movie.
                    val id = (dataNetworkFeed.singleData() as MovieDetailsFeed).id
                    movieListener.ongetId(id)
                } else {
                    println("OptimusRepository: fetchSingleInternalMovie error")
                    // The listener is told of the failure before the error is shown.
                    movieListener.onFailed()
                    handleError(context, dataNetworkFeed?.error(), myResponse.raw())
                }
            } catch (e: Exception) {
                movieListener.onFailed()
                // InterruptedIOException, which includes socket timeouts, shows the redirect
                // message as a long toast instead of the generic error.
                if (e is InterruptedIOException) {
                    displayErrorMessage(context, context.getString(R.string.redirect_to_homepage), Toast.LENGTH_LONG)
                } else {
                    displayErrorMessage(context, e)
                }
            }
        }
    }
}

/**
 * Holds the theater feed until a movie fetch reports success, then inserts that feed's showtimes.
 * onFailed does nothing, so no showtimes from this feed are inserted when the movie fetch fails.
 */
class TheaterMovieListener(private val scope: CoroutineScope, private val repo: OptimusRepository, private val context: Context, private val theaterId: Int, private val dataNetworkFeed: DataNetworkFeed<*>) : BasicListener {
    override fun onSuccess() {
        // The scope is the launching coroutine's scope, so the insert runs on the same scope as
        // the original fetch.
        scope.launch {
            repo.database.theaterWithMoviesDao().insertShowtimesOnSpecificDate(context, theaterId, dataNetworkFeed.singleData() as TheaterDetailsFeed, repo.database)
        }
    }
    override fun onFailed() {}
}
