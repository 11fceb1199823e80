/*
 * Room entity recording that a movie plays at a theater on a given day. The secondary constructor
 * copies both ids from a MovieTheater.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key allows one row per movie, theater and date. The foreign key ties each row to
 * an existing MovieTheater pair.
 */
@Entity(
    tableName = "showdates",
    primaryKeys = ["movie_id_fk", "theater_id_fk", "programming_date"],
    foreignKeys = [ForeignKey(entity = MovieTheater::class, parentColumns = ["movieId", "theaterId"], childColumns = ["movie_id_fk", "theater_id_fk"])],
    indices = [Index("movie_id_fk", "theater_id_fk")]
)
data class Showdate(@ColumnInfo(name = "programming_date") var day: String, @ColumnInfo(name = "movie_id_fk") var movieId: String, @ColumnInfo(name = "theater_id_fk") var theaterId: Int) {
  constructor(date: String, movieTheater: MovieTheater) : this(
      date,
      movieTheater.movieId,
      movieTheater.theaterId
  )
}
