/*
 * Copies a user's profile feed field by field into a mutable model; the no-argument constructor
 * leaves every field null.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.ProfileFeed

class Profile() {

    var firstName: String? = null
    var lastName: String? = null
    var fullName: String? = null
    var email: String? = null
    var loyaltyCard: LoyaltyCard? = null
    var memberPoints: MemberPoints? = null
    var preferredCinema: String? = null

    constructor (profileFeed: ProfileFeed?) : this() {
        this.firstName = profileFeed?.firstName
        this.lastName = profileFeed?.lastName
        this.fullName = profileFeed?.fullName
        this.email = profileFeed?.email
        // Loyalty card and member points objects are built even when profileFeed is null, so after
        // this constructor these two fields are never null.
        this.loyaltyCard = LoyaltyCard(profileFeed?.loyaltyCard)
        this.memberPoints = MemberPoints(profileFeed?.memberPoints)
        this.preferredCinema = profileFeed?.preferredCinema
    }
}
