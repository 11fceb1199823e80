package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.Emergency
import com.gardenor.optimusprime.model.Grouping
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.BasicStringListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Coroutines started by launch run on the main thread. A failure in one launch does not cancel the
 * others, because MainScope uses a SupervisorJob.
 */
class OptimusRepository(private val apiService: APIService, val database: MyDatabase) : CoroutineScope by MainScope(){

    suspend fun addFavorite(context: Context, theater: Theater) {
        try {
            database.favouriteDao().insertTheater(theater.id)
        } catch (e: Exception) {
            // The failure is only shown and logged, never rethrown, so the caller cannot tell the
            // insert failed. A null theater name gives an empty name in the message.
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
     * Each time the grouping's attribute id list changes, switchMap swaps to a new attribute query
     * and stops observing the old one.
     */
    fun getAttributesInfosForShowtime(groupingId: String) = database.attributeGroupingDao().getLiveDataAttributesFromGrouping(groupingId).switchMap {
        database.attributeDao().getLiveByIds(it)
    }

    fun getLiveAttributesForGroupingIds(groupingIds: List<String>): LiveData<List<Attribute>> = database.attributeGroupingDao().getLiveAttributesFromGroupingIds(groupingIds).switchMap {
        database.attributeDao().getLiveByIds(it)
    }

    /**
     * The attribute ids are read in full first, then the attributes are fetched by those ids.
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

    fun getEmergencies(): LiveData<List<Emergency>> = database.emergenciesDao().getLive()

    // A location already in the history only gets its timestamp refreshed
    fun addChoosenLocation(newLocation: LocationHistory) {
        launch {
            // A null result means the location is new and gets inserted. Otherwise the existing
            // row is reused, so the history holds no duplicate.
            val oldLocation = async { saveLocation(newLocation) }.await()
            if (oldLocation == null) {
                database.locationHistoryDao().insert(newLocation)
            } else {
                // Epoch milliseconds, the same unit as System.currentTimeMillis elsewhere.
                oldLocation.timestamp = System.currentTimeMillis()
                database.locationHistoryDao().update(oldLocation)
            }
        }
    }

    fun createLoyaltyCardForGoogleWallet(cardNumber: String, listener: BasicStringListener?) {
        launch {
            val deferred = apiService.createLoyaltyCardForGooglePayForPasses(cardNumber)
            try {
                // body() is null for a non-2xx response, so a server error also ends up in
                // onFailed.
                val googlePayForPassesUrl = deferred.await().body()
                // Only a non-empty URL reaches onSuccess. With a null listener the result is
                // dropped.
                if (googlePayForPassesUrl.isNullOrEmpty()) {
                    listener?.onFailed()
                } else {
                    listener?.onSuccess(googlePayForPassesUrl)
                }
            } catch (e: Exception) {
                listener?.onFailed()
            }
        }
    }

    fun getETicketCardForGoogleWallet(bookingId: String, context: Context, recaptchaHeader: String?, listener: BasicStringListener?) {
        launch {
            val deferred = apiService.getETicketForGooglePayForPasses(bookingId, recaptchaHeader)
            try {
                val googlePayForPassesUrl = deferred.await().body()
                if (googlePayForPassesUrl.isNullOrEmpty()) {
                    listener?.onFailed()
                } else {
                    listener?.onSuccess(googlePayForPassesUrl)
                }
            } catch (e: Exception) {
                // Unlike the loyalty card call, an exception here is also shown to the user before
                // the listener hears of it.
                displayErrorMessage(context, e)
                listener?.onFailed()
            }
        }
    }
}
