package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    primaryKeys = ["movieId", "theaterId", "day"],
    foreignKeys = [ForeignKey(entity = MovieTheater::class, parentColumns = ["movieId", "theaterId"], childColumns = ["movieId", "theaterId"])],
    indices = [Index("movieId", "theaterId")]
)
data class Showdate(var day: String, var movieId: String, var theaterId: Int) {
  /**
   * Movie and theater ids come from the given MovieTheater.
   */
  constructor(date: String, movieTheater: MovieTheater) : this(
      date,
      movieTheater.movieId,
      movieTheater.theaterId
  )
}
