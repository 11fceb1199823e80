package com.gardenor.optimusprime.model

import androidx.room.Entity

/**
 * The key prevents one crewId from holding two types for the same movie.
 */
@Entity(primaryKeys = ["movieId", "crewId"])
data class MovieCrew(

    var movieId: String,
    var crewId: String,
    var type: String

)
