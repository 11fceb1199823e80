/*
 * Gson request body pairing a showtime id with a member refresh token.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BodyTicketingUrlForMember(
        @SerializedName("showtimeId") var showtimeId: String,
        @SerializedName("memberRefreshToken") var memberRefreshToken: String
)
