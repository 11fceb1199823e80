/*
 * Gson base model for an event, left open so EventDetailsFeed can add detail fields. Id, name and
 * typeId default to empty strings and sortOrder to 0, while the other fields are nullable, so
 * callers must handle missing dates, media and flags.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

open class EventFeed {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("start")
    var startDate: String? = null

    @SerializedName("end")
    var endDate: String? = null

    @SerializedName("display")
    var displayDates: DisplayDateFeed? = null

    @SerializedName("mediaItems")
    var mediaItems: List<MediaItemsFeed>? = null

    /**
     * A boxed Boolean, so null (key absent) is kept distinct from false.
     */
    @SerializedName("isBookable")
    var isBookable: Boolean? = null

    @SerializedName("isSoldOut")
    var isSoldOut: Boolean? = null

    @SerializedName("type")
    var typeId: String = ""

    @SerializedName("location")
    var location: String? = null

    @SerializedName("callToAction")
    var callToAction: String? = null

    @SerializedName("sortOrder")
    var sortOrder: Int = 0
}
