/*
 * Holds a member's refresh token, token, session id and optional profile.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.ConnexionDataFeed

data class ConnectionData(
        var memberRefreshToken: String,
        var memberToken: String,
        var memberSessionId: String,
        var profile: Profile?
) {
    /**
     * Copies each feed field and always wraps the feed profile in a new Profile, so this path
     * never leaves profile null.
     */
    constructor(connexionDataFeed: ConnexionDataFeed) : this(connexionDataFeed.memberRefreshToken,
            connexionDataFeed.memberToken, connexionDataFeed.memberSessionId,
            Profile(connexionDataFeed.profile))
}
