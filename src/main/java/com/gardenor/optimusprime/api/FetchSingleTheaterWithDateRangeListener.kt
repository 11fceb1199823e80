package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.utils.BasicListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener used when fetching a single theater with showdates attribute
 * using start and end date
 *
 */
class FetchSingleTheaterWithDateRangeListener internal constructor(
    private val scope: CoroutineScope,
    private val repository: OptimusRepository,
    private val context: Context,
    private val theaterId: Int,
    private val networkFeed: DataNetworkFeed<TheaterDetailsFeed>
) : BasicListener {

    /**
     * Once we are done fetching, insert the showtimes of our theater in the db
     */
    override fun onFinish() {
        // Unlike the full-theater listener, this only adds showtimes for the fetched range; the
        // call runs in scope after onFinish has returned, so its completion cannot be awaited
        // here.
        scope.launch {
            repository.database.theaterWithMoviesDao()
                .insertShowtimesOnSpecificDate(context, theaterId, networkFeed.singleData(), repository.database)
        }
    }
}
