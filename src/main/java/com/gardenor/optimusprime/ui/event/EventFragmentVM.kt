/*
 * Turns one event, fetched by eventId from the repository, into LiveData values a screen can bind
 * to: images, labels, date and time text and visibility flags, each mapped from the event stream.
 * Click handlers push the current event or its id into single-shot events for the view to act on.
 * The locations text also writes the theater count into nbLocations, which feeds the
 * more-locations flag, so that flag has no value until locations is observed.
 */
package com.gardenor.optimusprime.ui.event

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Event
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.ui.common.views.stringToHtml
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.Calendar

class EventFragmentVM(application: Application, val eventId: String) : BaseViewModel(application) {
    val event = InjectorUtils.provideRepository(application).getEventById(eventId)
    val movies = InjectorUtils.provideRepository(application).getMoviesAssociatedToEvent(eventId)
    /**
     * Prefers the still and falls back to the poster; poster below does the reverse.
     */
    val still = event.map { it.still ?: it.poster }
    val canShare = true
    /**
     * Uses the event's own label, or the get_tickets string when it has none.
     */
    val buttonLabel = event.map { it.buttonLabel ?: getString(getApplication(), R.string.get_tickets) }
    val buttonVisibility = event.map { it.bookingUrl.isNotEmpty() }
    val shareEvent = SingleLiveEvent<String>()
    val openBooking = SingleLiveEvent<Event>()
    val openMoreLocationsDialog = SingleLiveEvent<String>()
    val nbLocations = MutableLiveData<Int>()

    /**
     * True only above three theaters, the same cutoff at which locations truncates its list.
     */
    val moreLocationsButtonVisibility = nbLocations.map {
        it > 3
    }

    fun shareEvent() {
        // Sends null when the event has not loaded yet.
        shareEvent.value = event.value?.id
    }

    fun openBookingUrl() {
        openBooking.value = event.value
    }

    fun openMoreLocations() {
        openMoreLocationsDialog.value = event.value?.id
    }

    val moviesVisibility = movies.map { !it.isNullOrEmpty() }

    val poster = event.map { movieObject ->
        movieObject.poster ?: movieObject.still
    }
    val shortSynopsis = event.map { movieObject ->
        movieObject.shortDescription
    }
    val longSynopsis = event.map { movieObject ->
        stringToHtml(movieObject.description ?: "")
    }

    val title = event.map { movieObject ->
        movieObject.name
    }

    val hasReleaseDate = event.map {
        it.startDate != null
    }

    val date = event.map {
        if (it.startDate != null)
            // Parses the stored start date with the Room format, then reformats it for display;
            // date and time read the same value into separate strings, and both are empty without
            // a start date.
            Utils.displayDateWithDashFormat.format(Utils.roomDateFormat.parse(it.startDate!!))
        else ""
    }

    val time = event.map {
        if (it.startDate != null)
            Utils.displayTimeUSFormat.format(Utils.roomDateFormat.parse(it.startDate!!))
        else ""
    }

    // Lists at most three theater names, followed by " ..." when there are more
    val locations = event.switchMap { event ->
        InjectorUtils.provideRepository(application).getTheatersForEventId(event.id)
                .map { it.orEmpty() }.map {
                    // With theaters A, B, C and D this yields the event_at text plus " A, B, C,
                    // ..."; with A and B it yields " A, B".
                    var str = application.resources.getString(R.string.event_at)
                    if (it.size > 3) {
                        for (i in 0..2) {
                            str += " ${it[i].name}"
                            str += ","
                        }
                        str += " ..."
                    } else {
                        for (i in it.indices) {
                            str += " ${it[i].name}"
                            if (i != it.size - 1) {
                                str += ","
                            }
                        }
                    }
                    // Set as a side effect of this mapping, so the count updates only while
                    // locations is being observed.
                    nbLocations.value = it.size
                    str
                }
    }

    val gradient: Drawable? = ContextCompat.getDrawable(application, R.drawable.gradient_for_item)
    val textColor = ContextCompat.getColor(application, R.color.textOnGradient)

    var locationVisibility = true
        private set

    /**
     * Returns -1 when the date gives no positive day time; otherwise it returns the days between
     * that day and today, formatting now first so both values go through the same day conversion.
     */
    private fun getDaysLeft(date: String): Long {
        val releaseTime = Utils.getDayInMillisFromDate(date)
        var daysLeft: Long = -1
        if (releaseTime > 0) {
            val now = Utils.apiDateFormat.format(Calendar.getInstance().timeInMillis)
            val nowTime = Utils.getDayInMillisFromDate(now)
            daysLeft = Utils.getDaysBetweenDates(releaseTime, nowTime)
        }
        return daysLeft
    }
}
