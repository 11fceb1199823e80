package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.ProfileFeed
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.model.EventType
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OptimusRepository(
    private val apiService: APIService,
    internal val appConfigService: AppConfigService,
    private val externalRequestService: ExternalRequestService,
    val database: MyDatabase
) : CoroutineScope {

    companion object {
        /**
         * Volatile makes a stored instance visible to threads that read it without taking the
         * lock.
         */
        @Volatile
        private var instance: OptimusRepository? = null

        /**
         * Once an instance exists, the arguments of later calls are ignored.
         */
        fun getInstance(apiService: APIService, appConfigService: AppConfigService, externalRequestService: ExternalRequestService, database: MyDatabase) = instance
            ?: synchronized(this) {
                OptimusRepository(apiService, appConfigService, externalRequestService, database).also {
                    instance = it
                }
            }
    }

    private val job = SupervisorJob()

    val loadingShowtimes = MutableLiveData(false)

    private val fetchTickets = SingleLiveEvent<Unit>()

    /**
     * SupervisorJob lets one failed child fail without cancelling its siblings. After killJob,
     * coroutines launched in this scope are cancelled at once.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    fun killJob() = job.cancel()

    suspend fun getTickets() = database.bookingDao().getTickets()

    fun getLiveTickets() = database.bookingDao().getLiveDataTickets()
    fun getLiveLastTickets() = database.bookingDao().getLiveDataLastTickets()
    fun getLiveFutureTickets(date: String) = database.bookingDao().getLiveFutureTickets(date)

    fun getLiveTheaters() = database.theaterDao().getLiveDataTheaters()
    suspend fun getTheaters() = database.theaterDao().getTheaters()
    suspend fun getEvents() = database.eventDao().getEvents()
    suspend fun getEventType(id: String) = database.eventTypesDao().getType(id)
    suspend fun getEventsByFilter(filter: String) = database.eventDao().getEventsByFilter(filter)
    fun getLiveDataEventsFilters(): LiveData<List<EventType>> {
        return database.eventTypesDao().getLiveDataEventsTypes()
    }

    fun getEventById(eventId: String) = database.eventDao().getEventLiveDataById(eventId)
    fun getMoviesAssociatedToEvent(eventId: String) =
        database.movieAssociatedDao().getAssociatedMovies(eventId)

    fun getTheatersForEventId(eventId: String) =
        database.eventTheaterDao().getTheatersByEventId(eventId)

    suspend fun getFavouriteTheaters(ids: List<Int>) =
        database.favouriteDao().getFavouriteTheaters(ids)

    suspend fun getFavouriteIds() =
        database.favouriteDao().getFavoriteIds()

    fun getLiveDataFavouriteTheaters(ids: List<Int>) =
        database.favouriteDao().getLiveDataFavouriteTheaters(ids)

    fun getLiveFavouriteTheaters() =
        database.favouriteDao().getLiveFavoriteIds()

    suspend fun fetchAllAccountData(context: Context) {
        // Fetch the profile first, then the rest of the account data
        fetchProfileThenSynchronizeFavoriteTheaters(context)

        // Read after the profile step, so the calls below use the session id stored at that point.
        val sessionId = UserManager(context).sessionId

        fetchRewards(context, sessionId)
        fetchTransactionHistory(context, sessionId)
        fetchBookingList(context, sessionId)
    }

    suspend fun fetchProfileThenSynchronizeFavoriteTheaters(context: Context) {

        // Disconnected users trigger no network call.
        if (!UserManager(context).isConnected) {
            return
        }

        val profileResponse =
            apiService.getProfile(MemberSessionId(UserManager(context).sessionId)).await()
        val profileFeed = profileResponse.body()

        // A missing body or a failed response refreshes the session and leaves the user state
        // untouched.
        if (profileFeed == null || !profileFeed.isSuccess) {
            refreshUserSession(context, true, null)
            return
        }

        UserManager(context).apply {
            connectUserAtReopen = true
            isConnected = true
            connectUser(ConnectionData(profileFeed.singleData()))
        }
    }

    private fun synchronizeFavoriteTheatersWithProfileFeed(
        context: Context,
        profileFeed: ProfileFeed?
    ) {

        profileFeed ?: return

        // Launched in GlobalScope rather than this scope, so killJob does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {

            val theaterDao = database.theaterDao()

            val theatersList: MutableList<String> =
                (profileFeed.favoritesCinemas ?: emptyList()).toMutableList()

            val preferredCinema = profileFeed.preferredCinema
            if (!preferredCinema.isNullOrBlank()) {
                theatersList += preferredCinema
            }
            // Any exception while resolving ids gives an empty list, which
            // updateLocalFavoriteTheaters ignores, so local favorites stay unchanged.
            val boxOfficeIds = try {
                // Box office ids with no matching local theater are dropped.
                theatersList.mapNotNull { theaterDao.getTheaterByBoxofficeId(it)?.id }
            } catch (e: Exception) {
                Log.e("OptimusRepository", "failed profileFeed boxofficeIds to ids conversion")
                emptyList<Int>()
            }

            updateLocalFavoriteTheaters(context, boxOfficeIds)
        }
    }

    suspend fun updateLocalFavoriteTheaters(context: Context, remoteFavoriteIds: List<Int>) {

        // An empty remote list returns early, so it never clears the local favorites.
        if (remoteFavoriteIds.isEmpty()) return

        // Sync the list of favorite theaters between local db & server response
        try {
            val favouriteDao = database.favouriteDao()
            val localFavoriteIds = getFavouriteIds()

            // Select the element in the remote list which aren't present on the local list
            val newTheaters = remoteFavoriteIds - localFavoriteIds.toSet()
            // Example: local [1, 2, 3] and remote [2, 4] give newTheaters [4] and deletedTheaters
            // [1, 3], so 2 is left as it is.
            val deletedTheaters = localFavoriteIds - remoteFavoriteIds.toSet()

            // Delete local element not in the remote list
            deletedTheaters.forEach {
                favouriteDao.deleteTheater(it)
            }
            // Add new remote element in the local list
            newTheaters.forEach {
                favouriteDao.insertTheater(it)
            }
        } catch (e: Exception) {
            // Errors are shown to the user and not rethrown.
            displayErrorMessage(context, e)
        }
    }

    suspend fun removeFavorite(context: Context, theater: Theater) {

        try {
            database.favouriteDao().deleteTheater(theater.id)
        } catch (e: Exception) {
            // A null theater name is formatted as an empty string.
            val errorMsg = context.getString(R.string.error_remove_favorite, theater.name ?: "")
            displayErrorMessage(context, errorMsg)
            Log.e("OptimusRepository", e.toString())
        }
    }

}
