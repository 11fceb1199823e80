/*
 * Room entity for a theater, keyed by id and built from the API feed. The secondary constructor
 * flattens the feed's nested location and geolocation into flat columns, so a feed with no
 * location leaves every address and coordinate field null. Pricing URL, phone, email and
 * description come only from a TheaterDetailsFeed; for a plain TheaterFeed they stay null.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.api.feed.TheaterFeed

@Entity
data class Theater(
    @PrimaryKey var id: Int,
    var boxofficeId: String? = null,
    var name: String? = null,
    var url: String? = null,
    var pricingUrl: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var zipcode: String? = null,
    var city: String? = null,
    var state: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var phone: String? = null,
    var email: String? = null,
    var image: String? = null,
    var description: String? = null,
    var premium: Boolean? = null
) {
    constructor(theaterFeed: TheaterFeed) : this(
        id = theaterFeed.id,
        boxofficeId = theaterFeed.boxofficeId,
        name = theaterFeed.name,
        url = theaterFeed.url,
        address1 = theaterFeed.location?.address1,
        address2 = theaterFeed.location?.address2,
        zipcode = theaterFeed.location?.zipCode,
        city = theaterFeed.location?.city,
        state = theaterFeed.location?.state,
        latitude = theaterFeed.location?.geolocation?.latitude,
        longitude = theaterFeed.location?.geolocation?.longitude,
        image = theaterFeed.image,
        premium = theaterFeed.premium
    ) {
        // The smart cast makes the detail-only fields readable; they are assigned after the
        // primary constructor has run, which needs these properties to be var.
        if (theaterFeed is TheaterDetailsFeed) {
            pricingUrl = theaterFeed.pricingUrl
            phone = theaterFeed.phone
            email = theaterFeed.email
            description = theaterFeed.description
        }
    }
}
