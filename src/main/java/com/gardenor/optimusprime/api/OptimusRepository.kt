/*
 * Caches cinema data (theaters, movies, showtimes, events, bookings, gift cards, rewards,
 * favourites) in the local database. It refreshes that data from the network services and exposes
 * database reads, many of them as LiveData, to the UI. Most fetch methods follow one path: build a
 * request on APIService (or ExternalRequestService for internal movies), await it, check the
 * feed's isSuccess, write rows through the DAOs, and delete local rows whose ids the feed no
 * longer returns. Fire-and-forget methods launch in the repository's own scope, which is
 * Dispatchers.IO plus a SupervisorJob that killJob cancels, and they report back through listener
 * interfaces on the main thread. Suspend variants run in the caller's coroutine, most of them
 * moving to Dispatchers.IO. Failures go to handleError or displayErrorMessage, which show a
 * message on the main thread instead of throwing, and the companion's get shares one instance.
 */
package com.gardenor.optimusprime.api

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.BookingListFeed
import com.gardenor.optimusprime.api.feed.CompatibilityFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.GiftCardDetailsListFeed
import com.gardenor.optimusprime.api.feed.GiftCardListFeed
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import com.gardenor.optimusprime.api.feed.ProfileFeed
import com.gardenor.optimusprime.api.feed.SummaryFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.AmountGiftCard
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.Barcode
import com.gardenor.optimusprime.model.BodyCheckBalance
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.model.Emergency
import com.gardenor.optimusprime.model.Event
import com.gardenor.optimusprime.model.EventType
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.Grouping
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.model.PersonnalizedUrl
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.model.RewardItems
import com.gardenor.optimusprime.model.RewardOrderItem
import com.gardenor.optimusprime.model.RewardsDetails
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.model.SummaryPayments
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout
import com.gardenor.optimusprime.utils.AppConfigListener
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.BasicStringListener
import com.gardenor.optimusprime.utils.BookingFeedListener
import com.gardenor.optimusprime.utils.BookingListener
import com.gardenor.optimusprime.utils.BookingWebviewListener
import com.gardenor.optimusprime.utils.CompatibilityListener
import com.gardenor.optimusprime.utils.GenericListener
import com.gardenor.optimusprime.utils.IdListener
import com.gardenor.optimusprime.utils.InitPaymentListener
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.SeatMapListener
import com.gardenor.optimusprime.utils.TicketsListener
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import com.gardenor.optimusprime.utils.notifications.createMovieReminder
import com.gardenor.optimusprime.utils.notifications.removeAllMovieReminders
import com.gardenor.optimusprime.utils.notifications.removeMovieReminder
import com.gardenor.util.application.AppsUtil
import com.google.android.gms.recaptcha.RecaptchaHandle
import java.io.InterruptedIOException
import java.net.UnknownHostException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import timber.log.Timber

/**
 * The four collaborators come in through the companion's get. apiService and appConfigService are
 * internal and database is public, so other classes of the module, such as TheaterMovieListener,
 * can reach them. Implementing CoroutineScope makes every bare launch in this class start on the
 * IO dispatcher as a child of job.
 */
class OptimusRepository(
    internal val apiService: APIService,
    internal val appConfigService: AppConfigService,
    private val externalRequestService: ExternalRequestService,
    val database: MyDatabase
) : CoroutineScope {


    companion object {
        @Volatile
        private var instance: OptimusRepository? = null

        fun get(apiService: APIService, appConfigService: AppConfigService, externalRequestService: ExternalRequestService, database: MyDatabase) =
            instance ?: synchronized(OptimusRepository::class) {
                instance ?: OptimusRepository(apiService, appConfigService, externalRequestService, database).also { instance = it }
            }
    }

    /**
     * A SupervisorJob, so an exception escaping one launched coroutine does not cancel its
     * siblings or the scope itself.
     */
    private val job = SupervisorJob()

    /**
     * Posted true when a theater fetch for a date or range starts, and posted false again on each
     * exit path of fetchSingleTheaterWithDateRange and fetchSingleTheaterWithSpecificDate.
     * postValue is used because those coroutines run on the IO dispatcher, not the main thread.
     */
    val loadingShowtimes = MutableLiveData(false)

    /**
     * Fired by fetchAvailableTickets each time a tickets response arrives, before the response's
     * success is checked. It is handed out through getFetchTickets.
     */
    private val fetchTickets = SingleLiveEvent<Unit>()

    /**
     * Read on each launch: the IO dispatcher plus job, so every coroutine launched from this class
     * is a child of job and is cancelled with it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Cancels job and every coroutine launched from this scope. The job stays cancelled, so later
     * launch calls on this same instance start already cancelled and their bodies do not run.
     * Coroutines started in GlobalScope, as in synchronizeFavoriteTheatersWithProfileFeed, are not
     * affected.
     */
    fun killJob() = job.cancel()

    suspend fun getTickets() = database.bookingDao().getTickets()

    fun getLiveTickets() = database.bookingDao().getLiveDataTickets()
    fun getLiveLastTickets() = database.bookingDao().getLiveDataLastTickets()
    fun getLiveFutureTickets(date: String) = database.bookingDao().getLiveFutureTickets(date)

    /**
     * A getter, so each access asks the DAO for a fresh LiveData. This differs from
     * liveFavouriteTheaters, which is created once.
     */
    val liveTheaters get() = database.theaterDao().getLiveDataTheaters()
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

    /**
     * Created once, when the repository is constructed, and shared by every observer of this
     * property.
     */
    val liveFavouriteTheaters: LiveData<List<Int>> =
        database.favouriteDao().getLiveFavoriteIds()

    /**
     * The steps run in order. The profile sync is awaited first, then the session id is read.
     * Rewards and transaction history are then launched without waiting, and the booking list is
     * awaited. The method can therefore return before rewards and transaction history are stored.
     */
    suspend fun fetchAllAccountData(context: Context) {
        // Fetch the profile first, then the rest of the account data
        fetchProfileThenSynchronizeFavoriteTheaters(context)

        // Read after the profile step, so the three calls below get the session id UserManager
        // holds once the profile has been applied.
        val sessionId = UserManager(context).getSessionId()

        fetchRewards(context, sessionId)
        fetchTransactionHistory(context, sessionId)
        fetchBookingList(context, sessionId)
    }

    suspend fun fetchProfileThenSynchronizeFavoriteTheaters(context: Context) {

        // A user UserManager does not report as connected gets no profile request at all, and
        // nothing else in this method runs.
        if (!UserManager(context).isConnected()) {
            return
        }

        val profileResponse =
            apiService.getProfile(MemberSessionId(UserManager(context).getSessionId())).await()
        val profileFeed = profileResponse.body()

        // A missing body or a feed flagged as failed is passed to refreshUserSession with
        // usingRefreshToken true and no listener. The method then stops, so the connected flags
        // and favourites are not touched.
        if (profileFeed == null || !profileFeed.isSuccess) {
            refreshUserSession(context, true, null)
            return
        }

        // On success the user is flagged to reconnect when the app reopens and marked as
        // connected. The profile is stored through ConnectionData before the favourites are
        // synchronised from the same feed.
        UserManager(context).apply {
            setConnectUserAtReopen(true)
            setConnected(true)
            connectUser(ConnectionData(profileFeed.singleData()))
        }
        // The synchronisation launches its own coroutine, so this method returns before the
        // favourite table has been updated.
        synchronizeFavoriteTheatersWithProfileFeed(context, profileFeed.singleData().profile)
    }

    private fun synchronizeFavoriteTheatersWithProfileFeed(
        context: Context,
        profileFeed: ProfileFeed?
    ) {

        // A null profile leaves local favourites exactly as they are.
        profileFeed ?: return

        // Runs in GlobalScope on IO, outside job, so killJob does not stop it and the caller does
        // not wait for it.
        GlobalScope.launch(Dispatchers.IO) {

            val theaterDao = database.theaterDao()

            // The profile lists favourites by box office id, not by local theater id. The
            // preferred cinema, when it is neither null nor blank, is appended to the same list.
            val theatersList: MutableList<String> =
                (profileFeed.favoritesCinemas ?: emptyList()).toMutableList()

            val preferredCinema = profileFeed.preferredCinema
            if (!preferredCinema.isNullOrBlank()) {
                theatersList += preferredCinema
            }
            // Each box office id is turned into the local theater id, and ids with no stored
            // theater are dropped by mapNotNull. For example, favourites ["A", "B"] with only A
            // stored as theater 12 give [12]. If any lookup throws, the whole list becomes empty,
            // which makes updateLocalFavoriteTheaters return without changing the table.
            val boxOfficeIds = try {
                theatersList.mapNotNull { theaterDao.getTheaterByBoxofficeId(it)?.id }
            } catch (e: Exception) {
                Log.e("OptimusRepository", "failed profileFeed boxofficeIds to ids conversion")
                emptyList<Int>()
            }

            updateLocalFavoriteTheaters(context, boxOfficeIds)
        }
    }

    suspend fun updateLocalFavoriteTheaters(context: Context, remoteFavoriteIds: List<Int>) {

        // An empty remote list returns at once. This sync can add and remove favourites but never
        // clears all of them.
        if (remoteFavoriteIds.isEmpty()) return

        // Sync the list of favorite theaters between local db & server response
        try {
            val favouriteDao = database.favouriteDao()
            val localFavoriteIds = getFavouriteIds()

            // Select the element in the remote list which aren't present on the local list
            val newTheaters = remoteFavoriteIds - localFavoriteIds.toSet()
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
            // A DAO failure stops the loop where it is, so some deletes or inserts may already be
            // applied. The exception is shown to the user rather than thrown.
            displayErrorMessage(context, e)
        }
    }

    /**
     * Only the local favourite table changes, and no request is sent. On failure the user sees
     * error_remove_favorite formatted with the theater name, or with an empty string when the name
     * is null, and the exception is logged.
     */
    suspend fun removeFavorite(context: Context, theater: Theater) {

        try {
            database.favouriteDao().deleteTheater(theater.id)
        } catch (e: Exception) {
            val errorMsg = context.getString(R.string.error_remove_favorite, theater.name ?: "")
            displayErrorMessage(context, errorMsg)
            Log.e("OptimusRepository", e.toString())
        }
    }




    /**
     * The mirror of removeFavorite: only the local table changes, and error_add_favorite with the
     * theater name (or an empty string) is shown on failure.
     */
    suspend fun addFavorite(context: Context, theater: Theater) {
        try {
            database.favouriteDao().insertTheater(theater.id)
        } catch (e: Exception) {
            displayErrorMessage(context, context.getString(R.string.error_add_favorite, theater.name ?: ""))
            Log.e("OptimusRepository", e.toString())
        }
    }

    suspend fun getNowPlayingMovies() = database.movieDao().getNowPlayingMovies()
    suspend fun getComingSoonMovies() = database.movieDao().getComingSoonMovies()
    suspend fun getMovieById(movieId: String) = database.movieDao().getMovieById(movieId)
    fun getCardByNumber(cardNumber: String) = database.giftCardsDao().getCardByNumber(cardNumber)
    fun getGalleryByMovie(movieId: String) = database.photoGalleryDao().getGalleryByMovie(movieId)

    /**
     * Each time the grouping's attribute id list changes, switchMap stops observing the previous
     * attribute query and observes getLiveByIds for the new ids. The result therefore follows
     * changes in both tables.
     */
    fun getAttributesInfosForShowtime(groupingId: String) = database.attributeGroupingDao().getLiveDataAttributesFromGrouping(groupingId).switchMap {
        database.attributeDao().getLiveByIds(it)
    }

    fun getLiveAttributesForGroupingIds(groupingIds: List<String>): LiveData<List<Attribute>> = database.attributeGroupingDao().getLiveAttributesFromGroupingIds(groupingIds).switchMap {
        database.attributeDao().getLiveByIds(it)
    }

    /**
     * Two queries in sequence: first the attribute ids linked to the groupings, then the
     * attributes with those ids.
     */
    suspend fun getAttributesForGroupingIds(groupingIds: List<String>): List<Attribute> = database.attributeDao().getByIds(database.attributeGroupingDao().getAttributesFromGroupingIds(groupingIds))
    suspend fun getGroupingById(groupingId: String): Grouping? = database.groupingDao().getById(groupingId)

    suspend fun getAttributesForGroupingId(groupingId: String): List<Attribute> = database.attributeDao().getByIds(database.attributeGroupingDao().getAttributesFromGrouping(groupingId))

    fun getTheaterFromId(theaterId: Int) = database.theaterDao().getTheaterById(theaterId)
    fun getShowtimesForMovieAndDay(movieId: String, day: String) = database.showtimeDao().getAllShowtimeForMovieIdAndDate(movieId, day)
    fun getShowtimesForTheaterAndDay(theaterId: Int, day: String) = database.showtimeDao().getAllShowtimeForTheaterIdAndDate(theaterId, day)
    suspend fun getShowtimesForTheaterId(theaterId: Int) = database.showtimeDao().getShowtimesForTheaterId(theaterId)
    suspend fun getDirectShowtimesForTheaterAndDay(theaterId: Int, day: String) = database.showtimeDao().getAllDirectShowtimeForTheaterIdAndDate(theaterId, day)

    fun getBookingPosterUrl(bookingReference: String) = database.bookingDao().getBookingPosterUrl(bookingReference)
    fun getAttributesInfosForTheater(theaterId: Int) = database.theaterAttributeDao().getAttributesForTheater(theaterId)

    fun getLiveBooking(bookingReference: String) = database.bookingDao().getLiveTicketByReference(bookingReference)
    suspend fun getBooking(bookingReference: String) = database.bookingDao().getTicketByReference(bookingReference)
    suspend fun getReceiptLines(bookingReference: String) = database.receiptLineDao().getLinesByBookingReference(bookingReference)

    /**
     * A getter, so each read asks the DAO for a new LiveData.
     */
    val emergencies: LiveData<List<Emergency>> get() = database.emergenciesDao().getLive()

    // A location already in the history only gets its timestamp refreshed
    fun addChoosenLocation(newLocation: LocationHistory) {
        // Returns at once; the work runs in the repository scope. The async block is awaited
        // immediately, so the lookup through AddChoosenLocationSaved finishes before the choice is
        // made. A null result inserts newLocation. Otherwise the returned entry gets the current
        // time as timestamp and is updated, and newLocation itself is not stored.
        launch {
            val oldLocation = async { AddChoosenLocationSaved(this@OptimusRepository, newLocation).invoke() }.await()
            if (oldLocation == null) {
                database.locationHistoryDao().insert(newLocation)
            } else {
                oldLocation.timestamp = System.currentTimeMillis()
                database.locationHistoryDao().update(oldLocation)
            }
        }
    }

    /**
     * Returns at once. A null or empty URL body counts as failure, and so does an exception while
     * awaiting. The listener is called on the main thread, and all calls are skipped when listener
     * is null.
     */
    fun createLoyaltyCardForGoogleWallet(cardNumber: String, listener: BasicStringListener?) {
        launch {
            val deferred = apiService.createLoyaltyCardForGooglePayForPasses(cardNumber)
            try {
                val googlePayForPassesUrl = deferred.await().body()
                if (googlePayForPassesUrl.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) { listener?.onFailed() }
                } else {
                    withContext(Dispatchers.Main) { listener?.onSuccess(googlePayForPassesUrl) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { listener?.onFailed() }
            }
        }
    }

    /**
     * Follows the same flow as createLoyaltyCardForGoogleWallet, with recaptchaHeader passed to
     * the request. Here an exception is also shown to the user before onFailed is called.
     */
    fun getETicketCardForGoogleWallet(bookingId: String, context: Context, recaptchaHeader: String?, listener: BasicStringListener?) {
        launch {
            val deferred = apiService.getETicketForGooglePayForPasses(bookingId, recaptchaHeader)
            try {
                val googlePayForPassesUrl = deferred.await().body()
                if (googlePayForPassesUrl.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) { listener?.onFailed() }
                } else {
                    withContext(Dispatchers.Main) { listener?.onSuccess(googlePayForPassesUrl) }
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
                withContext(Dispatchers.Main) { listener?.onFailed() }
            }
        }
    }


    /**
     * The single item of a successful feed is cast to PersonnalizedUrl and its url is passed to
     * onSuccess. An item of another type throws ClassCastException, which the catch shows as an
     * error before calling onFailed.
     */
    fun getTicketingUrlForMember(showtimeId: String, memberRefreshToken: String, context: Context, listener: BasicStringListener?) {
        launch {
            val request = apiService.getTicketingUrlForMember(BodyTicketingUrlForMember(showtimeId, memberRefreshToken))
            try {
                val response = request.await()
                val dataNetworkFeed = response.body()
                if (dataNetworkFeed != null && dataNetworkFeed.isSuccess) {
                    withContext(Dispatchers.Main) { listener?.onSuccess((dataNetworkFeed.singleData() as PersonnalizedUrl).url) }
                } else {
                    withContext(Dispatchers.Main) { listener?.onFailed() }
                }
            } catch (e : Exception) {
                displayErrorMessage(context, e)
                withContext(Dispatchers.Main) { listener?.onFailed() }
            }
        }
    }

    fun checkCompatibility(context: Context, listener: CompatibilityListener) {
        // The outer async only wraps building the call, and awaiting it yields the request's
        // Deferred. That Deferred is awaited inside the try, so network failures reach the catch.
        launch {
            val request = async { apiService.checkCompatibility() }
            val deferred = request.await()
            // Starts as true and changes only when a successful feed carries a minimumVersion.
            // Then it takes the result of Utils.compareVersions with that minimum and the
            // installed version name. A failed feed, a missing minimumVersion or an exception all
            // leave it true.
            var canContinue = true
            try {
                val response = deferred.await()
                Timber.d("TAG_ACF ${response}")
                val dataNetworkFeed = response.body()
                if (dataNetworkFeed != null && dataNetworkFeed.isSuccess) {
                    val apiParam = (dataNetworkFeed.singleData() as CompatibilityFeed).minimumVersion
                    if (apiParam != null) {
                        Timber.d("TAG_ACF buildconfig -> ${AppsUtil.getVersionName(context)}")
                        Timber.d("TAG_ACF apiParam -> $apiParam")
                        canContinue = Utils.compareVersions(apiParam, AppsUtil.getVersionName(context))
                    }
                } else handleError(context, dataNetworkFeed?.error(), response.raw())

            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                // The listener is always notified on the main thread, whatever the outcome
                withContext(Dispatchers.Main) {
                    // Reached on every path, including after an exception. canContinue is wrapped
                    // in a BooleanRef and passed with the listener to CheckCompatibility2 on the
                    // main thread.
                    CheckCompatibility2(Ref.BooleanRef().apply { element = canContinue }, listener).invoke()
                }
            }
        }
    }

    // fetch theaters without a location
    suspend fun fetchTheaters(context: Context) {
        // Passing both coordinates as null makes the overload below request every theater.
        fetchTheaters(context,null,null)
    }

    fun getAppConfig(appConfigListener: AppConfigListener) {
        launch {
            withContext(Dispatchers.IO) {
                // GetAppConfigCoroutine runs with this repository and the listener, inside a
                // coroutine of this scope.
                GetAppConfigCoroutine(this@OptimusRepository, appConfigListener).run()
            }
        }
    }




    // Retrieve the theaters using current user's preferences
    suspend fun fetchTheaters(context: Context, latitude: Double?, longitude: Double?): Unit = withContext(Dispatchers.IO) {
        // Favourite ids are joined with commas: [3, 7] gives "3,7", and no favourites give an
        // empty string, which selects the request variant without favourites.
        val favoriteIds = getFavouriteIds()
        val favoriteIdsString = favoriteIds.joinToString(",")

        val service = apiService

        // Without a location every theater is requested, otherwise the ones around it
        // (plus the favourite ones, when there are any)
        val request = if (latitude == null && longitude == null) {
            service.getTheatersAsync()
        } else {
            if (favoriteIdsString.isEmpty()) {
                // Reached when at least one coordinate is non-null. If exactly one is null, its !!
                // throws NullPointerException before the try, so the exception goes to the caller
                // instead of displayErrorMessage.
                service.getTheatersAsync(latitude!!, longitude!!, 50, Utils.getDistanceUnit(), 0)
            } else {
                service.getTheatersAsync(latitude!!, longitude!!, 50, Utils.getDistanceUnit(), favoriteIdsString, 0)
            }
        }

        val theaterDao = database.theaterDao()

        try {
            request.await().let { response ->
                Timber.d(response.toString())
                val theaterFeed = response.body()
                if (theaterFeed != null && theaterFeed.isSuccess) {
                    // Cast to ArrayList so ids can be removed from it. Each feed theater is
                    // upserted and its id removed, so the ids left are stored theaters the feed no
                    // longer returns. For example, stored [1, 2, 3] and feed [2, 3, 5] leave [1].
                    val oldTheatersId = theaterDao.getExistingTheatersId() as ArrayList<Int>
                    val oldNotFavouriteTheatersId = theaterFeed.data().map {
                        theaterDao.insertOrUpdate(Theater(it))
                        oldTheatersId.remove(it.id)
                    }

                    // Old theaters to remove
                    if (oldTheatersId.isNotEmpty()) {
                        val oldNotFavouriteFinalTheatersId = mutableListOf<Int>()
                        oldTheatersId.forEach {
                            // A leftover theater that is still a favourite (isActualFavourite not
                            // 0) is kept, so a favourite outside the requested area keeps its
                            // data.
                            if (database.favouriteDao().isActualFavourite(it) == 0) oldNotFavouriteFinalTheatersId.add(it)
                        }

                        if (oldNotFavouriteFinalTheatersId.isNotEmpty()) {
                            // The attributes, showdates, showtimes and movie links of the dropped
                            // theaters are deleted before the theater rows themselves.
                            val theaterAttributeDao = database.theaterAttributeDao()
                            theaterAttributeDao.deleteAttributesForOldTheaters(oldNotFavouriteFinalTheatersId)

                            val showdateDao = database.showdateDao()
                            showdateDao.deleteShowdatesForTheater(oldNotFavouriteFinalTheatersId)

                            val showTimeDao = database.showtimeDao()
                            showTimeDao.deleteShowtimesForTheater(oldNotFavouriteFinalTheatersId)

                            val movieDao = database.movieDao()
                            movieDao.deleteMovieTheaterByTheaterId(oldNotFavouriteFinalTheatersId)

                            theaterDao.deleteSpecificTheaters(oldNotFavouriteFinalTheatersId)
                        }
                    }
                } else {
                    // Without a successful feed the stored theaters stay unchanged, and the feed
                    // error or the raw HTTP message and code is shown.
                    handleError(context, theaterFeed?.error(), response.raw())
                }
            }
        } catch (exception: Exception) {
            // An exception from the await or from any DAO call stops the reconciliation part way.
            // It is shown rather than passed to the caller.
            displayErrorMessage(context, exception)
        }
    }

    /**
     * Overload without a location; both coordinates null make the request cover every now-playing
     * movie.
     */
    suspend fun fetchNowPlayingMovies(context: Context) = fetchNowPlayingMovies(context, null, null)

    /**
     * Follows the same request choice as fetchTheaters: no location, location without favourites,
     * or location with the comma-joined favourite ids.
     */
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

        val movieDao = database.movieDao()

        try {
            request.await().let { response ->
                Timber.d(response.toString())
                val moviesFeed = response.body()
                if (moviesFeed != null && moviesFeed.isSuccess) {
                    // Ids of the stored now-playing movies. Whatever is left after the loop is no
                    // longer in the feed and is deleted through deleteAllByMovieId.
                    val oldMovies = movieDao.getExistingNowPlayingMovies() as ArrayList<String>

                    moviesFeed.data().map {
                        // Now-playing upserts pass true and then null as the last two arguments,
                        // while fetchComingSoonMovies passes null and then true.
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




    /**
     * Load all movies comings soon from network and reconcile local database data with it.
     * @param context
     * The [Context] in which to perform the operation.
     * @return
     * nothing
     */
    suspend fun fetchComingSoonMovies(
        context: Context,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        withContext(Dispatchers.IO) {
            // The same favourite-id string as in fetchTheaters; an empty string selects the
            // variant without favourites.
            val favouriteIds = getFavouriteIds().joinToString(separator = ",")
            val comingSoonMoviesAsync = if (latitude == null && longitude == null) {
                apiService.getComingSoonMoviesAsync()
            } else if (favouriteIds.isEmpty()) {
                apiService.getComingSoonMoviesAsync(
                    latitude!!,
                    longitude!!,
                    50,
                    Utils.getDistanceUnit(),
                    0
                )
            } else {
                apiService.getComingSoonMoviesAsync(
                    latitude!!,
                    longitude!!,
                    50,
                    Utils.getDistanceUnit(),
                    favouriteIds,
                    0
                )
            }
            val movieDao = database.movieDao()
            try {
                val response = comingSoonMoviesAsync.await()
                Timber.d(response.toString())
                val feed = response.body()
                if (feed != null && feed.isSuccess) {
                    // Ids still left in this list after the loop are no longer coming soon
                    val databaseIds = movieDao.getExistingComingSoonMovies() as ArrayList<String>
                    for (movieFeed in feed.data()) {
                        movieDao.insertOrUpdate(
                            Movie(movieFeed),
                            movieFeed.mediaItems,
                            null,
                            true
                        )
                        databaseIds.remove(movieFeed.id)
                    }
                    if (databaseIds.isNotEmpty()) {
                        // Runs only when some stored coming-soon ids were not in the feed, so a
                        // complete feed triggers no delete.
                        movieDao.deleteAllByMovieId(databaseIds)
                    }
                } else {
                    handleError(context, feed?.error(), response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }

        }
    }

    fun fetchEmergencies(context: Context) {
        // Overload without a location; both coordinates are passed as null.
        fetchEmergencies(context, null, null)
    }

    /**
     *  Load all emergencies from network and reconcile local database data with it.
     * @param context
     * The [Context] in which to perform the operation.
     * @param latitude
     * The latitude location for your found
     * @param longitude
     * The longitude loation for your found
     * @return
     * nothing
     */
    fun fetchEmergencies(
        context: Context,
        latitude: Double?,
        longitude: Double?
    ) {
        // Returns at once; fetchEmergenciesRequest runs in the repository scope with the given
        // coordinates and context.
        launch {
            fetchEmergenciesRequest(latitude, longitude, context)
        }
    }




    /**
     * Public function from this repository to fetch a single theater.
     * It will be launched in a coroutine in order to lift the main thread.
     * Once the data is fetched, data is being sent to the local database and the listener is notified.
     */
    fun fetchSingleTheater(context: Context, theaterId: Int, listener: BasicListener?) {
        // listener.onFinish runs on the main thread in the finally block whatever happened. It can
        // run before the movie fetches started here have finished.
        launch {

            try {
                // Call to the API service
                val response = apiService.getSingleTheaterAsync(theaterId, true).await()
                Timber.d(response.toString())

                // Getting the response body
                val feed = response.body()

                if (feed != null && feed.isSuccess) {
                    // We might have to fetch a movie that is not in the database yet.
                    feed.singleData().movies?.forEach {
                        val movieId = it.id
                        val movieFromDatabase = database.movieDao().getMovieById(movieId)
                        if (movieFromDatabase?.title.isNullOrEmpty()) {
                            fetchSingleMovie(
                                context, movieId,
                                object : BasicListener {
                                    override fun onFinish() {
                                        // Once the movie is fetched, store the theater with its showdates
                                        launch {
                                            database.theaterWithMoviesDao()
                                                .insertTheaterWithShowdates(
                                                    context,
                                                    theaterId,
                                                    feed.singleData(),
                                                    database
                                                )
                                        }
                                    }
                                }
                            )
                        }

                    }
                    database.theaterWithMoviesDao()
                        .insertTheaterWithShowdates(context, theaterId, feed.singleData(), database)
                } else {
                    handleError(context, feed?.error(), response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                withContext(Dispatchers.Main) { listener?.onFinish() }
            }
        }
    }




    fun fetchSingleTheaterWithDateRange(
        context: Context,
        theaterId: Int,
        dateStart: String,
        dateEnd: String,
        fetchMovies: Boolean
    ) {
        launch {
            // Posted true before the request is built. Each outcome below posts false again,
            // including the catch.
            loadingShowtimes.postValue(true)
            Timber.d("glide - fetchSingleTheaterCalled()")

            val singleTheaterAsync =
                apiService.getSingleTheaterAsync(theaterId, "attribute", dateStart, dateEnd)
            try {
                val response = singleTheaterAsync.await()

                Timber.d(response.toString())

                if (response.body() != null && response.body()!!.isSuccess) {
                    // With fetchMovies false, only the feed's showtimes are inserted. With it
                    // true, each movie in the feed is checked. A movie with no stored title is
                    // fetched first, and FetchSingleTheaterWithDateRangeListener receives the
                    // whole response. Otherwise the feed's showtimes are inserted at once, and
                    // each such insert covers the whole feed.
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
                        if (movies != null) {
                            for (movieFeed in movies) {
                                val fetchedMovies =
                                    database.movieDao().getMovieById(movieFeed.id)
                                Log.d("MOVIE Title test", fetchedMovies?.title + " ms)")

                                // Movies without a title are fetched first, the listener stores the showtimes afterwards
                                if (fetchedMovies?.title.isNullOrEmpty()) {
                                    fetchSingleMovie(
                                        context, movieFeed.id,
                                        FetchSingleTheaterWithDateRangeListener(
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

                    // Posted once the loop returns, which can be before the movie fetches it
                    // started have completed.
                    loadingShowtimes.postValue(false)
                } else {
                    loadingShowtimes.postValue(false)
                    handleError(context, response.body()?.error(), response.raw())
                }
            } catch (e: Exception) {
                loadingShowtimes.postValue(false)
                displayErrorMessage(context, e)
            }
        }
    }

    /**
     * Requests the theater with false and stores it through
     * insertTheaterWithShowdatesForSpecficMovie for the given movie id. Errors are shown, and
     * nothing is reported to a caller.
     */
    private fun fetchSingleTheaterWithSpecificMovie(context: Context, theaterId: Int, movieId: String) {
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



    // Fetch the internal theater data (for a specific day).
    fun fetchSingleTheaterWithSpecificDate(context: Context, theaterId: Int, date: String, fetchMovies: Boolean) {
        // Follows the same flow as fetchSingleTheaterWithDateRange, with date as both start and
        // end of the range. TheaterMovieListener holds the feed for movies that still have no
        // title.
        launch {
            try {
                loadingShowtimes.postValue(true)
                Timber.d("glide - fetchSingleTheaterCalled()")
                val deferredSingleTheater = apiService.getSingleTheaterAsync(
                    theaterId,
                    "attribute",
                    date,
                    date
                )

                val myResponse = deferredSingleTheater.await()
                Timber.d(myResponse.toString())
                val dataNetworkFeed = myResponse.body()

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
                                Log.d("MOVIE Title test", "fetch theater with specific date " + movieInfo?.title + " ms)")
                                if (movieInfo?.title.isNullOrEmpty()) {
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
                    loadingShowtimes.postValue(false)
                } else {
                    loadingShowtimes.postValue(false)
                    handleError(context, dataNetworkFeed?.error(), myResponse.raw())
                }
            } catch (e: Exception) {
                loadingShowtimes.postValue(false)
                displayErrorMessage(context, e)
            }
        }
    }

    // Fetch the internal movie data.
    fun fetchSingleInternalMovie(context: Context, internalId: String, movieListener: IdListener) {
        // Uses externalRequestService rather than apiService. The movie id stored and reported
        // comes from the response, not from internalId. On a failed feed, onFailed is called
        // before the error is shown.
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
                    withContext(Dispatchers.Main) { movieListener.ongetId(id) }
                } else {
                    println("OptimusRepository: fetchSingleInternalMovie error")
                    withContext(Dispatchers.Main) { movieListener.onFailed() }
                    handleError(context, dataNetworkFeed?.error(), myResponse.raw())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { movieListener.onFailed() }
                // InterruptedIOException, which includes socket timeouts, shows
                // redirect_to_homepage for Toast.LENGTH_LONG. Other exceptions are shown through
                // displayErrorMessage.
                if (e is InterruptedIOException) {
                    displayErrorMessage(context, context.getString(R.string.redirect_to_homepage), Toast.LENGTH_LONG)
                } else {
                    displayErrorMessage(context, e)
                }
            }
        }
    }



    /**
     * listener.onFinish runs on the main thread in finally after success, failure or exception.
     * The theater fetches above use that call to insert showtimes once the movie row exists.
     */
    fun fetchSingleMovie(context: Context, movieId: String, listener: BasicListener?) {
        launch {
            Timber.d("glide - fetchSingleMovieCalled()")
            val deferred = apiService.getSingleMovieAsync(movieId, false)
            try {
                deferred.await().let { response ->
                    Timber.d(response.toString())
                    // A null body goes to handleError with no feed error, so the message falls
                    // back to the raw HTTP message and code.
                    response.body()
                        ?.let { customAPI ->
                            if (customAPI.isSuccess) {
                                database.theaterWithMoviesDao()
                                    .insertMovieWithShowdates(context, movieId, customAPI.singleData(), database)
                            } else {
                                handleError(context, customAPI.error(), response.raw())
                            }
                        } ?: handleError(context, null, response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                withContext(Dispatchers.Main) { listener?.onFinish() }
            }
        }
    }

    fun fetchSingleMovieWithSpecificDate(context: Context, movieId: String, date: String) {
        launch {
            withContext(Dispatchers.IO) {
                // fetchSingleMovieWithSpecificDateRequest runs with the movie id, the date and the
                // context in a coroutine of this scope, and nothing is reported back.
                fetchSingleMovieWithSpecificDateRequest(movieId, date, context)
            }
        }
    }

    /**
     * The widget refreshes a movie whose release date it does not know by fetching it again.
     */
    fun refreshMovieOnWidget(context: Context, movieId: String) = fetchSingleMovie(context, movieId, null)

    /**
     * Has the same shape as fetchSingleMovie, storing through eventDao().insertAll. Here listener
     * is non-null and is called in every case.
     */
    fun fetchSingleEvent(context: Context, eventId: String, listener: BasicListener) {
        launch {
            Timber.d("glide - fetchSingleMovieCalled()")
            val deferred = apiService.getSingleEventAsync(eventId)
            try {
                deferred.await().let { response ->
                    Timber.d(response.toString())
                    response.body()
                        ?.let { customAPI ->
                            if (customAPI.isSuccess) {
                                database.eventDao()
                                    .insertAll(context, eventId, customAPI.singleData(), database)
                            } else {
                                handleError(context, customAPI.error(), response.raw())
                            }
                        } ?: handleError(context, null, response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                withContext(Dispatchers.Main) { listener.onFinish() }
            }
        }
    }

    /**
     * Suspends until the session request completes. It returns the sessionId, or null after a
     * failed feed, a missing body or an exception, each of which is shown to the user.
     */
    suspend fun initBookingSession(context: Context, showtimeId: String, theaterId: Int): String? {
        Timber.d("glide - initBookingSession()")
        // theaterId is sent as its decimal string, e.g. 42 becomes "42".
        val deferred = apiService.createBookingSession(BookingSessionItem(showtimeId, theaterId.toString()))
        try {
            deferred.await().let { response ->
                response.body()?.let { customAPI ->
                    return if (customAPI.isSuccess) {
                        customAPI.singleData().sessionId
                    } else {
                        handleError(context, customAPI.error(), response.raw())
                        null
                    }
                } ?: handleError(context, null, response.raw())
            }
        } catch (e: Exception) {
            displayErrorMessage(context, e)
        }
        return null
    }

    fun cancelBookingSession(context: Context, sessionId: String) {
        // Returns at once; CancelBookingSession runs with the session id in the repository scope.
        launch { CancelBookingSession(sessionId, this@OptimusRepository, context).invoke() }
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun logUserOrRefresh(
        context: Context,
        hasTriedToConnectToAccount: Boolean,
        onSuccess: () -> Unit,
        onFail: (Boolean) -> Unit,
        recaptchaHandle: RecaptchaHandle? = null,
        loginUserInfoInstance: LoginUserInfo? = null
    ) {
        Log.d("UserManager", "logUserOrRefresh")
        val userManager = UserManager(context)
        val logUserOrRefreshFailure: (Exception) -> Unit = {
            Log.e("UserManager", "recaptcha: ${it.stackTraceToString()}")
            userManager.disconnectUser()
            onFail(false)
        }

        // Login is tried only when hasTriedToConnectToAccount is false and one of two things
        // holds: stored identifier and password with reconnect-at-reopen set, or a given
        // loginUserInfoInstance. For example, stored credentials with getConnectUserAtReopen false
        // and no instance give onFail(false) without a request.
        if ((userManager.getIdentifier().isNotEmpty() && userManager.getPassword().isNotEmpty() && userManager.getConnectUserAtReopen() || loginUserInfoInstance != null) && !hasTriedToConnectToAccount) {
            // loginUserInfoInstance takes precedence over the stored credentials. The result
            // reaches onSuccess and onFail through LogUserOrRefreshListener, and this call returns
            // before the login finishes.
            InjectorUtils.provideRepository(context).loginUser(
                context,
                loginUserInfoInstance ?: LoginUserInfo(userManager.getIdentifier(), userManager.getPassword()),
                null,
                LogUserOrRefreshListener(userManager, onSuccess, onFail)
            )
        } else {
            Log.d("UserManager", "hasTriedToConnectToAccount and failed")
            onFail(false)
        }
    }



    fun refreshUserSession(context: Context, usingRefreshToken: Boolean, loginListener: LoginListener?){
        Log.e("OptimusRepository","refreshUserSession can't be invoked with FEATURE_HAS_RECAPTCHA : false")
    }

    /**
     * Returns at once; performLoginUser runs in the repository scope with the login info, listener
     * and context.
     */
    fun loginUser(context: Context, loginUserInfo: LoginUserInfo, token: String?, loginListener: LoginListener?) {
        launch {
            performLoginUser(loginUserInfo, loginListener, context)
        }
    }

    fun logoutUser(context: Context) {
        // Only the local user state is reset; no request is sent.
        UserManager(context).disconnectUser()
    }

    fun getFetchTickets(): SingleLiveEvent<Unit> {
        return fetchTickets
    }

    fun fetchAvailableTickets(context: Context, sessionId: String, ticketListener: TicketsListener) {
        launch {
            try {

                val ticketsResponse = apiService.getAvailableTickets(sessionId).await()
                val ticketsDataNetworkFeed = ticketsResponse.body()
                // Fires on every response that arrives, before its success is checked, so
                // observers are told even when the tickets could not be read.
                fetchTickets.call()

                if (ticketsDataNetworkFeed?.isSuccess == true)
                {
                    // availableTickets is null when the feed has no tickets list; the listener then
                    // gets an empty list.
                    val availableTickets = ticketsDataNetworkFeed.singleData().tickets?.map {
                            SaleTicket(it)
                        }
                    // A feed without a tickets list gives a null availableTickets. orEmpty turns
                    // that into an empty list, so the success callback always receives a list.
                    withContext(Dispatchers.Main) { notifyTicketsSucceeded(ticketListener, availableTickets.orEmpty().toMutableList()) }
                } else {

                    val errorMessage = getErrorMessage(ticketsDataNetworkFeed?.error(), ticketsResponse.raw())
                    withContext(Dispatchers.Main) { notifyTicketsFailed(ticketListener, errorMessage) }
                }
            } catch (ex: Exception) {
                // UnknownHostException, thrown when the host name cannot be resolved (for example
                // with no network), maps to emptyView_no_network. Other exceptions use their own
                // message, and a null message becomes an empty string.
                val errorMessage = when(ex) {
                    is UnknownHostException -> {
                        context.getString(R.string.emptyView_no_network)
                    }
                    else -> {
                        ex.message
                    }
                }
                withContext(Dispatchers.Main) { notifyTicketsFailedAgain(ticketListener, errorMessage.orEmpty()) }
            }
        }
    }

    fun setSelectedTicketsWithSeatMap(context: Context, sessionId: String, selectedTickets: Map<SaleTicket, Int>, seatMapListener: SeatMapListener) {
        launch {
            // Returns at once; SetSelectedTicketsWithSeatMap is built with the tickets, this
            // repository, the session and listener, and then invoked.
            SetSelectedTicketsWithSeatMap(selectedTickets, this@OptimusRepository, sessionId, context, seatMapListener)()
        }
    }

    fun setSelectedTicketsWithNoSeatMap(context: Context, sessionId: String, selectedTickets: Map<SaleTicket, Int>, bookingListener: BookingFeedListener) {
        launch {
            SetSelectedTicketsWithNoSeatMap(selectedTickets, this@OptimusRepository, sessionId, context, bookingListener)()
        }
    }

    fun setSelectedSeats(context: Context, sessionId: String, selectedSeats: ArrayList<SeatLayout>, bookingListener: BookingFeedListener) {
        launch {
            // Returns at once; requestSelectedSeats runs in the repository scope with the chosen
            // seats.
            requestSelectedSeats(selectedSeats, sessionId, context, bookingListener)
        }
    }

    fun initializePayment(context: Context, sessionId: String, initPaymentListener: InitPaymentListener){
        launch {
            // Returns at once; InitializePaymentCoroutine is invoked in the repository scope with
            // the session and listener.
            InitializePaymentCoroutine(sessionId, this@OptimusRepository, context, initPaymentListener)()
        }
    }

    fun completeBooking(context: Context, paymentInfos: PaymentInfos, bookingListener: BookingListener) {
        launch {
            try{
                val completeOrderResponse = apiService.completeOrder(true, paymentInfos).await()
                Timber.d(completeOrderResponse.toString())
                val completeOrderNetworkFeed = completeOrderResponse.body()

                // Success needs both an HTTP 2xx status and a feed flagged as successful.
                if(completeOrderResponse.isSuccessful && completeOrderNetworkFeed?.isSuccess == true)
                {

                    val data: SummaryFeed = completeOrderNetworkFeed.singleData()

                    if (data.order != null) {
                        val bookingSeats = data.order?.booking?.seats
                        // Seat names are stored as the list's string form, e.g. ["A1", "A2"] gives
                        // "[A1, A2]". No seats list gives "".
                        val seatsName = bookingSeats?.map {
                            it.name
                        }?.toString() ?: ""

                        val paymentsSummary = arrayListOf<SummaryPayments>()
                        data.order?.payments?.summary?.forEach {
                            paymentsSummary.add(SummaryPayments(it))
                        }

                        val barcodes = arrayListOf<Barcode>()
                        data.order?.booking?.barcodes?.forEach {
                            barcodes.add(Barcode(it))
                        }

                        val booking = Booking(data.order!!, seatsName, paymentsSummary, barcodes)
                        // The booking is stored before its receipt lines, which are keyed by
                        // booking.bookingReference.
                        database.bookingDao().insert(booking)

                        // Old receipt lines are removed only when a charges summary is present, so
                        // a response without one keeps the lines already stored for that booking.
                        if(data.order?.charges != null && data.order?.charges?.chargesSummary != null) {
                            database.receiptLineDao().removeOldTicketLines(booking.bookingReference)
                        }
                        data.order?.charges?.chargesSummary?.forEach {
                            val receiptLine = ReceiptLine(booking.bookingReference,
                                    it.unitType,
                                    it.unitName,
                                    it.quantity,
                                    it.unitPrice,
                                    it.totalPrice)
                            database.receiptLineDao().insert(receiptLine)
                        }
                        withContext(Dispatchers.Main) { CompleteBookingSuccess(bookingListener, booking).invoke() }
                    } else {
                        // A successful response without an order reports only the raw HTTP message
                        // and code, e.g. "OK 200".
                        val errorMessage=getErrorMessage(null, completeOrderResponse.raw())
                        withContext(Dispatchers.Main) { CompleteBookingFailure6(bookingListener, errorMessage).invoke() }
                    }
                } else {
                    val errorMessage=getErrorMessage(completeOrderNetworkFeed?.error(),completeOrderResponse.raw())
                    withContext(Dispatchers.Main) { CompleteBookingFailure7(bookingListener, errorMessage).invoke() }
                } } catch (ex: Exception) {
                val errorMessage = when(ex) {
                    is UnknownHostException -> {
                        context.getString(R.string.emptyView_no_network)
                    }
                    else -> {
                        ex.message
                    }
                }
                withContext(Dispatchers.Main) { CompleteBookingFailure8(bookingListener, errorMessage).invoke() }
            }
        }
    }





    fun fetchTicketFromWebview(context: Context, bookingId: String, bookingListener: BookingWebviewListener) {
        launch {
            // Returns at once; performLoadTicketFromWebView runs in the repository scope with the
            // booking id and listener.
            performLoadTicketFromWebView(bookingId, this@OptimusRepository, context, bookingListener)
        }
    }

    internal fun setReminderForTicket(context: Context, booking: Booking?) {
        booking?.let {
            // A reminder is created only for a non-null booking and only when the filmReminder
            // preference is on. Nothing is removed when the preference is off.
            if (Prefs(context).filmReminder) {
                createMovieReminder(context, booking)
            }
        }
    }


    suspend fun fetchEvents(context: Context) = fetchEvents(context, null, null)

    suspend fun fetchEvents(context: Context, latitude: Double?, longitude: Double?): Unit =
        withContext(Dispatchers.IO) {
            // The same comma-joined favourite ids as in fetchTheaters; an empty string selects the
            // request variant without favourites.
            val favUids = getFavouriteIds()
            val idSessions = favUids.joinToString(",")
            try {
                val result = if ((latitude == null) && (longitude == null))
                    apiService.getEventsAsync().await()
                else {
                    if (idSessions.isEmpty()) {
                        apiService.getEventsAsync(
                            latitude!!,
                            longitude!!,
                            50,
                            Utils.getDistanceUnit(),
                            0
                        ).await()
                    } else {
                        apiService.getEventsAsync(
                            latitude!!,
                            longitude!!,
                            50,
                            Utils.getDistanceUnit(), idSessions,
                            0
                        ).await()
                    }

                }

                Timber.d(result.toString())

                if (result.body()?.isSuccess == true) {
                    // Both id lists are cast to ArrayList so matched ids can be removed while the
                    // feed is stored.
                    val oldEventTypeList = database.eventTypesDao().getIdTypes() as ArrayList<String>
                    val oldEventIds = database.eventDao().getEventsIds() as ArrayList<String>
                    // Whatever is left in the old id lists is no longer in the feed and gets deleted
                    result.body()!!.singleData().eventTypes?.map {
                        database.eventTypesDao().insert(EventType(it))
                        oldEventTypeList.remove(it.id)
                    }
                    if (oldEventTypeList.isNotEmpty()) database.eventTypesDao().deleteById(result.body()!!.singleData().eventTypes.orEmpty().map { it.id })


                    // Each feed event is upserted with its media items and its id removed from
                    // oldEventIds. The ids left are deleted. For example, stored [e1, e2] and feed
                    // [e2, e3] delete e1.
                    result.body()!!.singleData().events?.map {
                        database.eventDao().insertOrUpdate(Event(it), it.mediaItems)
                        oldEventIds.remove(it.id)
                    }
                    if (oldEventIds.isNotEmpty()) database.eventDao().deleteByEventIds(oldEventIds)
                } else {
                    handleError(context, result.body()?.error(), result.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }
        }
    /**
     * Each part prefers the feed error and falls back to the raw OkHttp response on its own. A
     * feed error with a message but no code therefore still uses the HTTP status. For example, no
     * feed error and a 404 with message "Not Found" give "Not Found 404".
     */
    internal fun getErrorMessage(errorNetwork: DataNetworkFeed.NetworkError<out Any>?, rawError: Response) : String {
        val message = errorNetwork?.message ?: rawError.message
        val code = errorNetwork?.code ?: rawError.code
        return "$message $code"
    }

    /**
     * Builds the same text as getErrorMessage and shows it. The text always ends with the code, so
     * it is never empty and is always displayed.
     */
    internal suspend fun handleError(context: Context, errorNetwork: DataNetworkFeed.NetworkError<out Any>?, rawError: Response) {
        val message = errorNetwork?.message ?: rawError.message
        val code = errorNetwork?.code ?: rawError.code
        val error = "$message $code"
        displayErrorMessage(context, error)
        Timber.d("$message $code")
    }

    suspend fun displayErrorMessage(context: Context, message: String, duration: Int=Toast.LENGTH_SHORT) {
        // An empty message is skipped. Otherwise showErrorMessage runs on the main thread for
        // duration, Toast.LENGTH_SHORT by default.
        if (message.isNotEmpty())
            withContext(Dispatchers.Main) {
                showErrorMessage(message = message, context, duration)
            }
    }

    /**
     * Logs the stack trace, then passes the exception to showException on the main thread. It
     * shows a message rather than rethrowing.
     */
    suspend fun displayErrorMessage(context: Context, e: Exception) {
        e.printStackTrace()
        Timber.d(Unit.toString())
        e.printStackTrace()
        Log.e("ERROR_TICKETS", e.stackTraceToString())
        withContext(Dispatchers.Main) {
            showException(e, context)
        }
    }


    suspend fun getNextShowdateForMovie(idMovie: String): List<String> =
        database.showdateDao().getNextShowdateForMovie(idMovie)

    suspend fun getShowdatesForMovie(idMovie: String): List<String> =
        database.showdateDao().getShowdatesForMovie(idMovie)

    fun getLiveShowdatesForMovie(idMovie: String): LiveData<List<String>> =
        database.showdateDao().getLiveShowdatesForMovie(idMovie)

    fun getLiveShowdatesForTheater(idTheater: Int): LiveData<List<String>> =
        database.showdateDao().getLiveShowdatesForTheater(idTheater)

    suspend fun clearOrders(context: Context): Unit = withContext(Dispatchers.IO) {
        database.bookingDao().apply {
            // Reminders for every stored ticket are removed before the table is cleared;
            // afterwards those bookings can no longer be read.
            val tickets = getTickets()
            removeAllMovieReminders(context, tickets)
            clear()
        }
    }

    suspend fun clearGiftCards(context: Context): Unit = withContext(Dispatchers.IO) {
        // Only the local gift card table is cleared; no request is sent.
        database.giftCardsDao().clearGiftCard()
    }

    fun deleteCard(card: GiftCard) {
        // Runs the DAO call on the calling thread. deleteCardFromLoyaltyAccount calls it from
        // Dispatchers.IO.
        database.giftCardsDao().delete(card)
    }



    suspend fun addCardToLoyaltyAccount(context: Context, card: GiftCard, securityCode: String, checkListener: GenericListener){
        withContext(Dispatchers.IO) {
            val dao = database.giftCardsDao()
            val userManager = UserManager(context)

            val body = BodyAddGiftCard()
            body.memberSessionId = userManager.getSessionId()
            // The card number is sent in upper case, e.g. "ab12cd" becomes "AB12CD". type is sent
            // as null.
            body.number = card.number.uppercase()
            body.securityCode = securityCode
            body.title = card.title
            body.type = null

            val addCardRequest = apiService.addCard(body)
            try {
                val feedData = addCardRequest.await().body()
                if (feedData?.isSuccess == true) {
                    val list = feedData.singleData().giftCards
                    if (list != null) {
                        // Every card the response lists is inserted, not only the one just added.
                        list.map { e -> dao.insert(GiftCard(e)) }
                    }
                    withContext(Dispatchers.Main) {
                        // The listener runs on the main thread after the cards are stored. On an
                        // exception it is told first and the error is shown afterwards.
                        AddCardToLoyaltyAccountSuccess(checkListener).invoke()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        AddCardToLoyaltyAccountFailure3(checkListener).invoke()
                    }
                }
            } catch (e: Exception){
                withContext(Dispatchers.Main) {
                    AddCardToLoyaltyAccountFailure4(checkListener).invoke()
                }
                displayErrorMessage(context, e)
            }

        }
    }

    suspend fun fetchCardBalance(context: Context, cardNumber: String, listener: GenericListener) {
        withContext(Dispatchers.IO) {
            val body = BodyCheckBalance()
            body.cardNumber = cardNumber
            val balanceRequest = apiService.checkCardBalance(body)
            val dao = database.balanceGiftCardDao()
            try {
                val feedData = balanceRequest.await().body()
                if (feedData?.isSuccess == true) {
                    val card = AmountGiftCard(cardNumber, feedData.singleData().amount, feedData.singleData().fraction, feedData.singleData().currency)
                    // A card counts as valid only with a non-null, non-zero amount. Then its
                    // balance row is stored and cardBalanceSucceeded is called.
                    if (card.amount != null && card.amount != 0) {
                        dao.insert(card)
                        withContext(Dispatchers.Main) {
                            cardBalanceSucceeded(listener)
                        }
                    } else {
                        // A card without credit is removed from the local store
                        displayErrorMessage(context, context.getString(R.string.invalid_card_or_zero_credits))
                        // With a zero or missing amount, the stored gift card with this number is
                        // deleted after invalid_card_or_zero_credits is shown.
                        val storedCard = database.giftCardsDao().getCardByNumber(cardNumber)
                        storedCard?.let { database.giftCardsDao().delete(it) }
                        withContext(Dispatchers.Main) {
                            cardBalanceFailed(listener)
                        }
                    }
                } else {
                    // A failed feed also deletes the stored card, shows error_no_card_found and
                    // calls cardBalanceFailedRetry. An exception calls cardBalanceFailedFinal and
                    // leaves the card in place.
                    val storedCard = database.giftCardsDao().getCardByNumber(cardNumber)
                    storedCard?.let { database.giftCardsDao().delete(it) }
                    displayErrorMessage(context, context.getString(R.string.error_no_card_found))
                    withContext(Dispatchers.Main) {
                        cardBalanceFailedRetry(listener)
                    }
                }
            } catch (e: Exception){
                withContext(Dispatchers.Main) {
                    cardBalanceFailedFinal(listener)
                }
                displayErrorMessage(context, e)
            }

        }
    }

    /**
     * LiveData of the stored balance row for this number; it emits null while no balance has been
     * stored.
     */
    fun getAmountOnCard(number: String): LiveData<AmountGiftCard?> = database.balanceGiftCardDao().getBalanceForCard(number)

    suspend fun deleteCardFromLoyaltyAccount(
        context: Context,
        card: GiftCard,
        listener: GenericListener
    ){
        withContext(Dispatchers.IO) {
            val userManager = UserManager(context)

            val body = BodyDeleteGiftCard()
            body.cardId = card.id
            body.number = card.number
            body.memberSessionId = userManager.getSessionId()

            val deleteRequest = apiService.deleteCard(body)
            try {
                val feedData = deleteRequest.await().body()
                if (feedData?.isSuccess == true) {
                    val list = feedData.singleData().giftCards
                    // The local card is deleted only when the response carries a giftCards list.
                    // deleteCardSucceeded is called for any successful feed.
                    if (list != null) {
                        deleteCard(card)
                    }
                    withContext(Dispatchers.Main) {
                        deleteCardSucceeded(listener)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        deleteCardFailed(listener)
                    }
                }
            } catch (e: Exception){
                withContext(Dispatchers.Main) {
                    deleteCardFailedAgain(listener)
                }
                displayErrorMessage(context, e)
            }

        }
    }

    fun createCard(card: GiftCard) {
        // Inserts on the calling thread, without any request to the account.
        database.giftCardsDao().insert(card)
    }



    suspend fun fetchBookingList(context: Context, sessionId: String) = withContext(Dispatchers.IO) {
        // Called with the session id read in fetchAllAccountData; the whole method runs on IO and
        // is awaited there.
        val bookingList = apiService.getBookingsFromAccount(
            BodyBookingListFromAccount(
                memberSessionId = sessionId
            )
        )

        val dao = database.bookingDao()
        try {
            val body = bookingList.await().body()

            if (body != null && body.isSuccess) {
                // Stored tickets, cast to MutableList so matched ones can be removed. Whatever
                // remains at the end is deleted together with its reminders.
                val databaseTickets = dao.getTickets() as MutableList<Booking>
                val apiTickets = mutableListOf<Booking>()

                body.singleData().bookingListFeed?.map {
                    // An entry with a null booking throws at the seats step below. The catch then
                    // shows the error, and the deletion of missing tickets is skipped, while rows
                    // already inserted stay.
                    val bookingReference = it.booking?.reference
                    // Seats are stored as the list's string form, e.g. "[A1, A2]", or "" when
                    // there are no seats.
                    val seats = it.booking!!.seats?.map { seat -> seat.name }?.toString() ?: ""
                    val summaryPayment = mutableListOf<SummaryPayments>()
                    it.payments?.summary?.map { payment ->
                        summaryPayment.add(SummaryPayments(payment))
                    }?.toList()
                    val barcodes = mutableListOf<Barcode>()
                    it.booking?.barcodes?.map { barcode ->
                        barcodes.add(Barcode(barcode))
                    }?.toList()

                    // Only bookings with a movie in their showtime summary are stored and counted
                    // as returned. A stored ticket with the same reference as a skipped entry is
                    // therefore deleted below.
                    if (it.booking?.showtimeSummary?.movie != null) {
                        apiTickets.add(Booking(it,seats,summaryPayment, barcodes))
                        dao.insert(Booking(it, seats, summaryPayment, barcodes))

                        // The old receipt lines for the booking are removed only when both a
                        // charges summary and a reference exist, then the summary lines are
                        // inserted again.
                        if (it.charges?.chargesSummary != null && bookingReference != null){
                            database.receiptLineDao().removeOldTicketLines(bookingReference)
                        }

                        //  Is used to retrieve the tickets details
                        it.charges?.chargesSummary?.map { chargeSummary ->
                            if (bookingReference != null) {
                                database.receiptLineDao().insert(ReceiptLine(bookingReference,chargeSummary.unitType, chargeSummary.unitName, chargeSummary.quantity,
                                    chargeSummary.unitPrice, chargeSummary.totalPrice))
                            }
                        }
                    }
                }

                //  Keep only the local tickets that the API no longer returns
                apiTickets.forEach { ticket ->
                    val foundedTicket = databaseTickets.find { it.bookingReference == ticket.bookingReference }
                    // Matching is by bookingReference only, so a returned ticket is kept whatever
                    // else differs.
                    if (foundedTicket != null){
                        databaseTickets.remove(foundedTicket)
                    }
                }

                //  Delete of all no-existing tickets in local DB
                databaseTickets.forEach {
                    // Each ticket the API no longer returns loses its reminder first, then its
                    // row.
                    removeMovieReminder(context, it)
                    dao.delete(it)
                }
            }
        } catch (e: Exception) {
            displayErrorMessage(context, e)
        }
    }

    /**
     * On a successful feed, listener.onFinish runs on the main thread before the returned cards
     * are inserted, and stored cards are not removed. On an exception the listener is called and
     * the error is shown.
     */
    suspend fun fetchCardsForLoggedUser(context: Context, listener: BasicListener? = null) = withContext(Dispatchers.IO) {
        val userSessionId = UserManager(context).getSessionId()
        val cards = apiService.getCards(MemberSessionId(userSessionId))

        val dao = database.giftCardsDao()
        try {
            val body = cards.await().body()
            if (body != null && body.isSuccess) {
                withContext(Dispatchers.Main) { listener?.onFinish() }
                body.singleData().giftCards?.map {
                    dao.insert(GiftCard(it))
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { listener?.onFinish() }
            displayErrorMessage(context, e)
        }
    }

    /**
     * Follows the same flow as fetchCardsForLoggedUser, inserting the cards from giftCardsDetails
     * instead.
     */
    suspend fun fetchCardsDetailsForLoggedUser(context: Context, listener: BasicListener? = null) = withContext(Dispatchers.IO) {
        val userSessionId = UserManager(context).getSessionId()
        val cardsDetails = apiService.getCardsDetails(MemberSessionId(userSessionId))

        val dao = database.giftCardsDao()
        try {
            val body = cardsDetails.await().body()
            if (body != null && body.isSuccess) {
                withContext(Dispatchers.Main) { listener?.onFinish() }
                body.singleData().giftCardsDetails?.map {
                    dao.insert(GiftCard(it))
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { listener?.onFinish() }
            displayErrorMessage(context, e)
        }
    }

    suspend fun getGiftCards(): List<GiftCard> {
        return database.giftCardsDao().getAll()
    }


    fun getLiveGiftCards(): LiveData<List<GiftCard>> {
        return database.giftCardsDao().getAllLive()
    }

    fun fetchRewards(context: Context, sessionId: String) {
        // Returns at once. The rewards for sessionId are requested in the repository scope.
        launch {
            val rewardsAvailable = apiService
                .getRewardsAvailable(BodyGetRewards(false, sessionId))

            val rewardDao = database.rewardDao()

            try {
                val rewardsFeed = rewardsAvailable.await()
                val feed = rewardsFeed.body()

                if (feed != null && feed.isSuccess) {

                    val rewardFeedContent = feed.singleData()

                    // Cleared only after a successful feed, so a failure or exception keeps the
                    // previously stored rewards. On success the table holds exactly the new items.
                    rewardDao.clear()

                    RewardsDetails(rewardFeedContent.rewardItems).rewardItems?.let {

                        rewardDao.insert(it)

                    }
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }
        }
    }

    val rewards: LiveData<List<RewardItems>>
        get() = database.rewardDao().getRewards()

    fun fetchTransactionHistory(context: Context, sessionId: String) {

        launch {
            // Asks for at most 50 history entries for the session.
            val transactionHistory = apiService
                .getTransactionHistory(
                    BodyGetTransactionHistory(
                        maximumResults = 50, memberSessionId = sessionId
                    ))

            val rewardOrders = database.rewardOrdersDao()

            try {
                val rewardOrderFeeds = transactionHistory.await()
                val feed = rewardOrderFeeds.body()

                if (feed != null && feed.isSuccess) {

                    // On success the stored orders are replaced by the entries that have a
                    // paidAmount; entries without one are skipped.
                    rewardOrders.clear()

                    feed.data().map {
                        it.paidAmount?.let { _ ->
                            rewardOrders.insert(RewardOrderItem(it))
                        }
                    }
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }
        }
    }

    val rewardOrders: LiveData<List<RewardOrderItem>>
        get() = database.rewardOrdersDao().getRewardOrders()



    suspend fun clearRewardOrders(context: Context?){
        // Clears the stored reward orders on IO; no request is sent.
        withContext(Dispatchers.IO) {
            database.rewardOrdersDao().clear()
        }
    }
}

/**
 * Holds the theater feed until a movie fetch finishes, then inserts that feed's showtimes.
 */
class TheaterMovieListener(private val scope: CoroutineScope, private val repo: OptimusRepository, private val context: Context, private val theaterId: Int, private val dataNetworkFeed: DataNetworkFeed<*>) : BasicListener {
    override fun onFinish() {
        // Launches in the scope given at construction, not the repository's. It inserts the
        // showtimes of the whole held feed, cast to TheaterDetailsFeed, once the movie fetch has
        // finished.
        scope.launch {
            repo.database.theaterWithMoviesDao().insertShowtimesOnSpecificDate(context, theaterId, dataNetworkFeed.singleData() as TheaterDetailsFeed, repo.database)
        }
    }
}

