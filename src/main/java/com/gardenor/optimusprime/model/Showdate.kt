package com.gardenor.optimusprime.model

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
