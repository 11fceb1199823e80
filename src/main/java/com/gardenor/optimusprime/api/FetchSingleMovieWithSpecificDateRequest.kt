/*
 * Loads one movie's showtimes for a single date and reports progress through loadingShowtimes. On
 * success it fetches theaters and then stores the showtimes. The success branch, the error branch
 * and the catch block each reset the flag to false.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import timber.log.Timber

internal suspend fun OptimusRepository.fetchSingleMovieWithSpecificDateRequest(movieId: String, date: String, context: Context) {
    loadingShowtimes.postValue(true)

    Timber.d("glide - fetchSingleMovieCalled()")
    // The same date fills both date arguments.
    val request = apiService.getSingleMovieAsync(movieId, "attribute", date, date)
    try {
        val response = request.await()
        Timber.d(response.toString())
        response.body().apply {
            if (this != null && this.isSuccess) {
                fetchTheaters(context)
                database.theaterWithMoviesDao().insertShowtimesOnSpecificDate(context, movieId, this.singleData(), database)
                loadingShowtimes.postValue(false)
            } else {
                loadingShowtimes.postValue(false)
                // This branch also runs when the body is null, so error() is read with a safe
                // call.
                handleError(context, this?.error(), response.raw())
            }
        }
    } catch (e: Exception) {
        loadingShowtimes.postValue(false)
        displayErrorMessage(context, e)
    }
}
