/*
 * Room entity for a movie keyed by id, filled from one of three feed shapes. MovieFeed and
 * MovieWithShowtimeFeed copy the same eight fields; only MovieDetailsFeed also sets synopsis,
 * teaser, trailer and ratings. Fields a constructor doesn't touch keep their declared defaults.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import com.gardenor.optimusprime.api.feed.MovieFeed
import com.gardenor.optimusprime.api.feed.MovieWithShowtimeFeed

@Entity
data class Movie(
    @PrimaryKey val id: String
) {

    var title: String? = null
    var releaseDate: String? = null
    var synospsis: String? = null
    var shortSynopsis: String? = null
    /**
     * Starts as an empty string rather than null; only the details constructor overwrites it,
     * possibly with null.
     */
    var trailer: String? = ""
    var certification: String? = null
    var warning: String? = null
    var duration: String? = null
    /**
     * Ratings default to 0.0, but the details constructor replaces them with null when the feed
     * has no review.
     */
    var pressRating: Double? = 0.0
    var userRating: Double? = 0.0
    var sortOrder: Int? = null
    var premium: Boolean? = null
    var sharingLink: String? = null
    /**
     * No constructor here sets this or the four fields below, so they stay null until assigned
     * afterwards.
     */
    var isInNowPlaying: Boolean? = null
    var isInComingSoon: Boolean? = null
    var nextProgrammationDay: String? = null
    var posterPicture: String? = null
    var stillPicture: String? = null


    /**
     * Synopsis, trailer and ratings keep their defaults when built from this list feed.
     */
    constructor(movieFeed: MovieFeed) : this(movieFeed.id) {
        this.title = movieFeed.title
        this.releaseDate = movieFeed.releaseDate
        this.certification = movieFeed.certification
        this.warning = movieFeed.warning
        this.duration = movieFeed.duration
        this.sortOrder = movieFeed.sortOrder
        this.premium = movieFeed.premium
        this.sharingLink = movieFeed.sharingLink
    }

    constructor(movieWithShowtimeFeed: MovieWithShowtimeFeed) : this(movieWithShowtimeFeed.id) {
        this.title = movieWithShowtimeFeed.title
        this.releaseDate = movieWithShowtimeFeed.releaseDate
        this.certification = movieWithShowtimeFeed.certification
        this.warning = movieWithShowtimeFeed.warning
        this.duration = movieWithShowtimeFeed.duration
        this.sortOrder = movieWithShowtimeFeed.sortOrder
        this.premium = movieWithShowtimeFeed.premium
        this.sharingLink = movieWithShowtimeFeed.sharingLink
    }

    constructor(movieDetailsFeed: MovieDetailsFeed) : this(movieDetailsFeed.id) {
        this.title = movieDetailsFeed.title
        this.releaseDate = movieDetailsFeed.releaseDate
        this.synospsis = movieDetailsFeed.synopsis
        // The feed's teaser becomes the short synopsis.
        this.shortSynopsis = movieDetailsFeed.teaser
        this.trailer = movieDetailsFeed.trailer
        this.certification = movieDetailsFeed.certification
        this.warning = movieDetailsFeed.warning
        this.duration = movieDetailsFeed.duration
        this.pressRating = movieDetailsFeed.review?.pressRating
        this.userRating = movieDetailsFeed.review?.userRating
        this.sortOrder = movieDetailsFeed.sortOrder
        this.premium = movieDetailsFeed.premium
        this.sharingLink = movieDetailsFeed.sharingLink

    }
}
