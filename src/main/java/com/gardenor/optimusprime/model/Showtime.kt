/*
 * Room entity for a single screening, keyed by its feed id and tied to a MovieTheater pair through
 * the movie and theater foreign key. The secondary constructor builds a row from a ShowtimeFeed.
 * The caller supplies the day, the MovieTheater pair and the grouping id, since the feed does not
 * provide them.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.gardenor.optimusprime.api.feed.ShowtimeFeed

@Entity(
    tableName = "showtimes",
    primaryKeys = ["id"],
    foreignKeys = [ForeignKey(entity = MovieTheater::class, parentColumns = ["movieId", "theaterId"], childColumns = ["movie_id_fk", "theater_id_fk"])],
    indices = [Index("movie_id_fk", "theater_id_fk")]
)
data class Showtime(
    var id: String,
    @ColumnInfo(name = "programming_date")
    var day: String? = null,
    @ColumnInfo(name = "showtime")
    var startDateTime: String? = null,
    var isSoldOut: Boolean? = null,
    var isBookable: Boolean? = null,
    @ColumnInfo(name = "movie_id_fk")
    var movieId: String,
    @ColumnInfo(name = "theater_id_fk")
    var theaterId: Int,
    var groupingId: String,
    @ColumnInfo(name = "shows_url")
    var bookingUrl: String,
    var hasSeatMap: Boolean
) {
  /**
   * A null redirectTicketingUrl becomes an empty string because bookingUrl is non-null. The
   * sold-out and bookable flags keep any nulls from the feed.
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
