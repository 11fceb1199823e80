package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.utils.BasicListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Because the repository is itself a CoroutineScope, each launch below is started in this
 * repository's scope.
 */
class OptimusRepository private constructor(
    internal val apiService: APIService,
    private val database: MyDatabase
) : CoroutineScope {

    /**
     * Public function from this repository to fetch a single theater.
     * It will be launched in a coroutine in order to lift the main thread.
     * Once the data is fetched, data is being sent to the local database and the listener is notified.
     */
    fun fetchSingleTheater(context: Context, theaterId: Int, listener: BasicListener?) {
        launch {

            try {
                // Call to the API service
                val response = apiService.getSingleTheaterAsync(theaterId, true).await()
                Timber.d(response.toString())

                // Getting the response body
                val feed = response.body()

                if (feed != null && feed.isSuccess()) {
                    // We might have to fetch a movie that is not in the database yet.
                    feed.singleData().movies?.forEach {
                        val movieId = it.id
                        val movieFromDatabase = getDatabase().movieDao().getMovieById(movieId)
                        // A movie with no database row, or with a null or empty title, counts as
                        // not yet fetched and is fetched before its theater is stored.
                        if (movieFromDatabase?.title.isNullOrEmpty()) {
                            fetchSingleMovie(
                                context, movieId,
                                object : BasicListener {
                                    override fun onFinish() {
                                        // Once the movie is fetched, store the theater with its showdates
                                        launch {
                                            getDatabase().theaterWithMoviesDao()
                                                .insertTheaterWithShowdates(
                                                    context,
                                                    theaterId,
                                                    feed.singleData(),
                                                    getDatabase()
                                                )
                                        }
                                    }
                                }
                            )
                        } else {
                            // The movie is already present in the database
                            getDatabase().theaterWithMoviesDao()
                                .insertTheaterWithShowdates(
                                    context,
                                    theaterId,
                                    feed.singleData(),
                                    getDatabase()
                                )
                        }

                    }
                    // This runs even when movies is null or empty, so every successful feed stores
                    // the theater.
                    getDatabase().theaterWithMoviesDao()
                        .insertTheaterWithShowdates(context, theaterId, feed.singleData(), getDatabase())
                } else {
                    // A null body or a failed feed goes to handleError with the raw HTTP response.
                    handleError(context, feed?.error(), response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                // The listener is notified after success, an API error or an exception.
                listener?.onFinish()
            }
        }
    }

}
