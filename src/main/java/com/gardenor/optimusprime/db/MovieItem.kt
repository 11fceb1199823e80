package com.gardenor.optimusprime.db

/**
 * Showtime list row; poster and duration are null when not given.
 */
class MovieItem(
    idMovie: String,
    titleMovie: String,
    certMovie: String?,
    poster: String? = null,
    duration: String? = null
) : ShowtimeListItem(idMovie, titleMovie, certMovie, poster, duration)
