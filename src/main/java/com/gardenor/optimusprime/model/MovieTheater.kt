/*
 * Room join table; each movie-theater pair is stored at most once.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity

@Entity(primaryKeys = ["movieId", "theaterId"])
data class MovieTheater(

    var movieId: String,
    var theaterId: Int

)
