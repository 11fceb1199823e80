/*
 * Room link table pairing a movie with a crew member and role; the two-id key allows one role per
 * pair.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "MovieCrew_table", primaryKeys = ["axMovieId", "axCrewId"])
data class MovieCrew(

    @ColumnInfo(name = "axMovieId")
    var movieId: String,
    @ColumnInfo(name = "axCrewId")
    var crewId: String,
    @ColumnInfo(name = "role")
    var type: String

)
