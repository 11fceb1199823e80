/*
 * Logout request body with a member session id; cancelBookingSessions defaults to true.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class LogoutInfoRequirement(
        @SerializedName("cancelBookingSessions") var cancelBookingSessions: Boolean = true,
        @SerializedName("memberSessionId") var memberSessionId: String = ""
)
