/*
 * Room entity for one event, filled from either a list feed or a richer details feed. The details
 * constructor first runs the list constructor, then adds descriptions and the booking URL; only
 * the list constructor reads media items into still and poster.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity

import com.gardenor.optimusprime.api.feed.EventDetailsFeed
import com.gardenor.optimusprime.api.feed.EventFeed
import com.gardenor.optimusprime.utils.Utils

@Entity(primaryKeys = ["id"])
data class Event (
        var id: String,
        var name: String,
        var typeId: String,
        var location: String? = null,
        var startDate: String? = null,
        var endDate: String? = null,
        var isSoldOut: Boolean? = null,
        var isBookable: Boolean? = null,
        var buttonLabel: String? = null,
        var dateToStartDisplay: String? = null,
        var dateToEndDisplay: String? = null,
        var sortOrder: Int? = 0
) {

    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore these five fields.
     */
    var shortDescription: String? = ""
    var description: String? = ""
    var bookingUrl: String = ""
    var still: String? = null
    var poster: String? = null

    /**
     * The feed's callToAction becomes buttonLabel, and a null displayDates leaves both display
     * dates null.
     */
    constructor(eventFeed: EventFeed) : this(eventFeed.id,
            eventFeed.name,
            eventFeed.typeId,
            location = eventFeed.location,
            startDate = eventFeed.startDate,
            endDate = eventFeed.endDate,
            isSoldOut = eventFeed.isSoldOut,
            isBookable = eventFeed.isBookable,
            buttonLabel = eventFeed.callToAction,
            dateToStartDisplay = eventFeed.displayDates?.beginningDate,
            dateToEndDisplay = eventFeed.displayDates?.endDate,
            sortOrder = eventFeed.sortOrder) {
        // Type matching ignores case, and other media types are skipped; if two items share a
        // type, the later one wins.
        eventFeed.mediaItems?.forEach {
            when (it.type.lowercase()) {
                "still" -> still = Utils.encodeUrl(it.imageUrl)
                "poster" -> poster = Utils.encodeUrl(it.imageUrl)
            }
        }
    }

    /**
     * The cast picks the EventFeed constructor, and a null bookingUrl is stored as "".
     */
    constructor(eventDetailsFeed: EventDetailsFeed) : this(eventDetailsFeed as EventFeed) {
        shortDescription = eventDetailsFeed.shortDescription
        description = eventDetailsFeed.description
        bookingUrl = eventDetailsFeed.bookingUrl ?: ""
    }

}
