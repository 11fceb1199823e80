/*
 * When told that a fetch has finished, this listener stores that theater's showtimes from the feed
 * in the local database. onFinish returns at once. The insert runs in a coroutine launched in the
 * given scope, so it is dropped if that scope is cancelled.
 */
package com.gardenor.optimusprime.api

import android.content.Context

import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.utils.BasicListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowtimesFetchListener(
    private val scope: CoroutineScope,
    private val repository: OptimusRepository,
    private val context: Context,
    private val theaterId: Int,
    private val networkFeed: DataNetworkFeed<TheaterDetailsFeed>
) : BasicListener {
    override fun onFinish() {
        // The feed's singleData is read only inside this coroutine, after onFinish, and not when
        // the listener is built.
        scope.launch {
            repository.database.theaterWithMoviesDao().insertShowtimesOnSpecificDate(
                context,
                theaterId,
                networkFeed.singleData(),
                repository.database
            )
        }
    }
}
