/*
 * Holds a nullable ProfileFeed and three strings, memberRefreshToken, memberToken and
 * memberSessionId, which default to empty when absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ConnexionDataFeed {
    @SerializedName("profile")
    var profile: ProfileFeed? = null

    @SerializedName("memberRefreshToken")
    var memberRefreshToken: String = ""

    @SerializedName("memberToken")
    var memberToken: String = ""

    @SerializedName("memberSessionId")
    var memberSessionId: String = ""

}
