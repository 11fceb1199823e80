/*
 * Gson model of an event list response, holding the events and the event types; both are null when
 * their keys are absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class EventListFeed {

    @SerializedName("events")
    var events : List<EventFeed>? = null

    @SerializedName("types")
    var eventTypes : List<EventTypeFeed>? = null

}
