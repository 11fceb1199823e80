/*
 * Gson model of a member profile with names, email, points, loyalty card and cinema choices; its
 * string fields default to empty.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ProfileFeed {
    @SerializedName("memberPoints")
    var memberPoints: MemberPointsFeed? = null

    @SerializedName("firstName")
    var firstName = ""

    @SerializedName("lastName")
    var lastName  = ""

    @SerializedName("fullName")
    var fullName = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("loyaltyCard")
    var loyaltyCard: LoyaltyCardFeed? = null

    /**
     * Declared val, so Kotlin code can't reassign it; any value other than the empty default comes
     * from deserialization.
     */
    @SerializedName("preferredCinema")
    val preferredCinema = ""

    @SerializedName("favoritesCinemas")
    var favoritesCinemas: ArrayList<String>? = null
        private set
}
