/*
 * Gson body carrying a member session id, empty by default.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class MemberSessionId(
        @SerializedName("memberSessionId") val memberSessionId: String = ""
)
