/*
 * Gson body carrying a member refresh token, empty by default.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class MemberRefreshToken(
        @SerializedName("memberRefreshToken") val memberRefreshToken: String = ""
)
