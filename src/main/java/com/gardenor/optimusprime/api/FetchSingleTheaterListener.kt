package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.utils.BasicListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener used when fetching a single theater with all of its showdates attribute
 *
 */
class FetchSingleTheaterListener internal constructor(
    private val scope: CoroutineScope,
    private val repository: OptimusRepository,
    private val context: Context,
    private val theaterId: Int,
    private val networkFeed: DataNetworkFeed<TheaterDetailsFeed>
) : BasicListener {

    /**
     * Once we are done fetching, insert our theater with all of its showdates in the db
     */
    override fun onFinish() {
        // onFinish returns at once and the insert runs later in scope, so it is dropped if scope
        // is cancelled first, and networkFeed must already hold the fetched data.
        scope.launch {
            repository.database.theaterWithMoviesDao()
                .insertTheaterWithShowdates(context, theaterId, networkFeed.singleData(), repository.database)
        }
    }
}
