package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import com.gardenor.optimusprime.db.MyDatabase
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OptimusRepository(context: Context) : CoroutineScope {

    private val apiService: APIService

    val database: MyDatabase

    fun fetchSingleTheaterWithDateRange(
        context: Context,
        theaterId: Int,
        dateStart: String,
        dateEnd: String,
        fetchMovies: Boolean
    ) {
        launch {
            loadingShowtimes.postValue(true)
            Timber.d("glide - fetchSingleTheaterCalled()")

            // The request is created before the try, but awaiting it inside the try sends network
            // and parsing failures to displayErrorMessage.
            val singleTheaterAsync =
                apiService.getSingleTheaterAsync(theaterId, "attribute", dateStart, dateEnd)
            try {
                val response = singleTheaterAsync.await()

                Timber.d(response.toString())

                // A missing body and an unsuccessful body both go to handleError; with no body,
                // the error passed on is null.
                if (response.body() != null && response.body()!!.isSuccess) {
                    // Without fetchMovies, showtimes are stored directly and local movie records
                    // are never checked.
                    if (!fetchMovies) {
                        val theaterWithMoviesDao = database.theaterWithMoviesDao()
                        theaterWithMoviesDao.insertShowtimesOnSpecificDate(
                            context,
                            theaterId,
                            response.body()!!.singleData(),
                            database
                        )
                    } else {
                        val theaterDetails = response.body()!!.singleData()
                        val movies = theaterDetails.movies
                        // A null movie list stores nothing in this mode, but loading is still
                        // cleared below.
                        if (movies != null) {
                            for (movieFeed in movies) {
                                val fetchedMovies =
                                    database.movieDao().getMovieById(movieFeed.id)
                                Log.d("MOVIE Title test", fetchedMovies.title + " ms)")

                                // Movies without a title are fetched first, the listener stores the showtimes afterwards
                                if (fetchedMovies.title.isNullOrEmpty()) {
                                    // The listener gets this coroutine scope and the full
                                    // response, so it can store the showtimes once the movie
                                    // arrives.
                                    fetchSingleMovie(
                                        context, movieFeed.id,
                                        ShowtimeMovieListener(
                                            this,
                                            this@OptimusRepository,
                                            context,
                                            theaterId,
                                            response.body()!!
                                        )
                                    )
                                } else {
                                    val theaterWithMoviesDao = database.theaterWithMoviesDao()

                                    theaterWithMoviesDao.insertShowtimesOnSpecificDate(
                                        context,
                                        theaterId,
                                        response.body()!!.singleData(),
                                        database
                                    )
                                }
                            }
                        }
                    }

                    // Movies without a title are still being fetched at this point, so loading
                    // ends before the listener stores their showtimes.
                    loadingShowtimes.postValue(false)
                } else {
                    loadingShowtimes.postValue(false)
                    handleError(context, response.body()?.error(), response.raw())
                }
            } catch (e: Exception) {
                // Every path (success, failed response and exception) clears loadingShowtimes, so
                // the indicator cannot stay on.
                loadingShowtimes.postValue(false)
                displayErrorMessage(context, e)
            }
        }
    }

    private fun fetchSingleTheaterWithSpecificMovie(context: Context, theaterId: Int, movieId: String) {
        // Unlike the date-range fetch, this one does not touch loadingShowtimes.
        launch {
            val singleTheaterAsync = apiService.getSingleTheaterAsync(theaterId, false)
            try {
                val theaterWithMovieFeed = singleTheaterAsync.await()

                Timber.d(theaterWithMovieFeed.toString())

                val feed = theaterWithMovieFeed.body()
                if (feed != null && feed.isSuccess) {
                    database.theaterWithMoviesDao().insertTheaterWithShowdatesForSpecficMovie(
                        context,
                        theaterId,
                        feed.singleData(),
                        movieId,
                        database
                    )
                } else {
                    handleError(context, feed?.error(), theaterWithMovieFeed.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }
        }
    }
}
