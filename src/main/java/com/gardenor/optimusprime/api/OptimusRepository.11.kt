package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.Event
import com.gardenor.optimusprime.model.EventType
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.utils.BookingWebviewListener
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.notifications.createMovieReminder
import com.gardenor.optimusprime.utils.notifications.removeAllMovieReminders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import timber.log.Timber

class OptimusRepository(private val apiService: APIService, private val database: MyDatabase) :
    CoroutineScope {


    fun fetchTicketFromWebview(context: Context, bookingId: String, bookingListener: BookingWebviewListener) {
        // Runs on this class's own scope; the caller does not wait for the ticket load.
        launch {
            performLoadTicketFromWebView(bookingId, context, bookingListener)
        }
    }

    /**
     * A reminder is only scheduled for a non-null booking and when the film reminder preference is
     * on.
     */
    private fun setReminderForTicket(context: Context, booking: Booking?) {
        booking?.let {
            if (Prefs(context).getFilmReminder()) {
                createMovieReminder(context, booking)
            }
        }
    }


    suspend fun fetchEvents(context: Context) = fetchEvents(context, null, null)

    suspend fun fetchEvents(context: Context, latitude: Double?, longitude: Double?): Unit =
        withContext(Dispatchers.IO) {
            val favUids = getFavouriteIds()
            // Favourite ids become one comma-separated parameter, e.g. ["12", "40"] gives "12,40".
            val idSessions = favUids.joinToString(",")
            try {
                // Coordinates go together: with both null the unfiltered feed is fetched,
                // otherwise both are unwrapped with !!, so passing only one throws and ends in the
                // catch below.
                val result = if ((latitude == null) && (longitude == null))
                    apiService.getEventsAsync().await()
                else {
                    // With no favourites the overload without the id list is used, so an empty
                    // string is never sent.
                    if (idSessions.isEmpty()) {
                        apiService.getEventsAsync(
                            latitude!!,
                            longitude!!,
                            50,
                            Utils.distanceUnit,
                            0
                        ).await()
                    } else {
                        apiService.getEventsAsync(
                            latitude!!,
                            longitude!!,
                            50,
                            Utils.distanceUnit, idSessions,
                            0
                        ).await()
                    }

                }

                Timber.d(result.toString())

                if (result.body()?.isSuccess == true) {
                    // The DAO results are cast to ArrayList so ids still present in the feed can
                    // be removed while inserting.
                    val oldEventTypeList = database.eventTypesDao().getIdTypes() as ArrayList<String>
                    val oldEventIds = database.eventDao().getEventsIds() as ArrayList<String>
                    // Whatever is left in the old id lists is no longer in the feed and gets deleted
                    result.body()!!.singleData().eventTypes?.map {
                        database.eventTypesDao().insert(EventType(it))
                        oldEventTypeList.remove(it.id)
                    }
                    // The delete is skipped when every stored type reappeared in the feed.
                    if (oldEventTypeList.isNotEmpty()) database.eventTypesDao().deleteById(oldEventTypeList)


                    result.body()!!.singleData().events?.map {
                        database.eventDao().insertOrUpdate(Event(it), it.mediaItems)
                        oldEventIds.remove(it.id)
                    }
                    if (oldEventIds.isNotEmpty()) database.eventDao().deleteByEventIds(oldEventIds)
                } else {
                    handleError(context, result.body()?.error(), result.raw())
                }
            } catch (e: Exception) {
                // Any failure, whether network, parsing or database, ends here as an on-screen
                // error instead of propagating.
                displayErrorMessage(context, e)
            }
        }
    private fun getErrorMessage(errorNetwork: DataNetworkFeed.NetworkError<out Any>?, rawError: Response) : String {
        val message = rawError.message
        val code = errorNetwork?.code ?: rawError.code
        return "$message $code"
    }

    /**
     * Feed error fields win; the raw HTTP message and code fill in when the body carries no error.
     */
    private suspend fun handleError(context: Context, errorNetwork: DataNetworkFeed.NetworkError<out Any>?, rawError: Response) {
        val message = errorNetwork?.message ?: rawError.message
        val code = errorNetwork?.code ?: rawError.code
        val error = "$message $code"
        displayErrorMessage(context, error)
        Timber.d("$message $code")
    }

    suspend fun displayErrorMessage(context: Context, message: String, duration: Int=Toast.LENGTH_SHORT) {
        // An empty message shows nothing; toasts are switched to Main because this runs on IO.
        if (message.isNotEmpty())
            withContext(Dispatchers.Main) {
                showErrorMessage(message = message, context, duration)
            }
    }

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
        getDatabase().bookingDao().apply {
            // Tickets are read before clear() so their reminders can still be cancelled.
            val tickets = getTickets()
            removeAllMovieReminders(context, tickets)
            clear()
        }
    }

    suspend fun clearGiftCards(context: Context): Unit = withContext(Dispatchers.IO) {
        getDatabase().giftCardsDao().clearGiftCard()
    }

    fun deleteCard(card: GiftCard) {
        database.giftCardsDao().delete(card)
    }

}
