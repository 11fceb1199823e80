package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.gardenor.optimusprime.api.feed.ShowtimeFeed

@Entity(
    primaryKeys = ["id"],
    foreignKeys = [ForeignKey(entity = MovieTheater::class, parentColumns = ["movieId", "theaterId"], childColumns = ["movieId", "theaterId"])],
    indices = [Index("movieId", "theaterId")]
)
data class Showtime(
    var id: String,
    var day: String? = null,
    var startDateTime: String? = null,
    var isSoldOut: Boolean? = null,
    var isBookable: Boolean? = null,
    var movieId: String,
    var theaterId: Int,
    var groupingId: String,
    var bookingUrl: String,
    var hasSeatMap: Boolean
) {
  /**
   * A missing redirect URL becomes an empty string, so bookingUrl is never null; day comes from
   * date, not the feed.
   */
  constructor(
      showtimeFeed: ShowtimeFeed,
      date: String,
      movieTheater: MovieTheater,
      groupingId: String
  ) : this(
      showtimeFeed.id,
      date,
      showtimeFeed.startDateTime,
      showtimeFeed.isSoldOut,
      showtimeFeed.isBookable,
      movieTheater.movieId,
      movieTheater.theaterId,
      groupingId,
      showtimeFeed.redirectTicketingUrl ?: "",
      showtimeFeed.hasSeatMap
  )
}
