/*
 * Retrofit interface for the external movie request: the call returns a Deferred Response, so
 * coroutine callers await it and can read the HTTP status before the MovieDetailsFeed wrapped in
 * DataNetworkFeed.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [ExternalRequestService] is an interface that will perform all external requests.
 */
interface ExternalRequestService {

    @GET(value = "/api/movies/SingleByExternalId/{internalId}")
    fun getSingleMovieInternalAsync(@Path("internalId") movieId: String, @Query("ReturnShowtimes") withShowtimes: Boolean): Deferred<Response<DataNetworkFeed<MovieDetailsFeed>>>

}
