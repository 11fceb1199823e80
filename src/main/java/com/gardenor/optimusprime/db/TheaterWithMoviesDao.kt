/*
 * Writes theater and movie detail feeds by calling the other DAOs reached through MyDatabase. Each
 * entry point builds a MovieTheater pair, ensures it exists, then stores showdates and showtimes
 * under it. The full variants give the whole day list to refreshAll before calling
 * insertShowtimes. The date-specific variants instead insert one day at a time through
 * insertShowdates. Every feed day passes through roomDay before reaching a Showdate, Grouping or
 * Showtime, and each grouping is written before its showtimes.
 */
package com.gardenor.optimusprime.db

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.gardenor.optimusprime.api.feed.GroupingFeed
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import com.gardenor.optimusprime.api.feed.ShowdateFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.CAST_CREW
import com.gardenor.optimusprime.model.Crew
import com.gardenor.optimusprime.model.DIRECTOR_CREW
import com.gardenor.optimusprime.model.Grouping
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.model.MovieCrew
import com.gardenor.optimusprime.model.MovieTheater
import com.gardenor.optimusprime.model.PhotoGallery
import com.gardenor.optimusprime.model.Pricing
import com.gardenor.optimusprime.model.Showdate
import com.gardenor.optimusprime.model.Showtime
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.Utils

/**
 * Stores the theater and movie detail feeds: the movie-theater pairs with their showdates,
 * groupings and showtimes.
 */
@Dao
interface TheaterWithMoviesDao {

    /**
     * An existing pair is kept, so the showdates and showtimes pointing at it stay valid.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMovieTheater(movieTheater: MovieTheater)

    /**
     * The theater with its attributes, pricing and every showdate of its movies.
     */
    suspend fun insertTheaterWithShowdates(context: Context, theaterId: Int, theaterFeed: TheaterDetailsFeed, database: MyDatabase) {
        // The theater row is stored before any pair that names it.
        insertTheaterDetails(theaterId, theaterFeed, database)
        theaterFeed.movies?.forEach { movieFeed ->
            val movieTheater = MovieTheater(movieFeed.id, theaterId)
            insertMovieTheater(movieTheater)
            // A movie without showdates still gets its pair, and refreshAll then receives an empty
            // list.
            val showdates = movieFeed.showdates.orEmpty()
            // refreshAll gets the pair's full list of days at once, unlike insertShowdates, which
            // adds days one by one.
            database.showdateDao().refreshAll(showdates, movieTheater)
            insertShowtimes(showdates, movieTheater, database)
        }
    }

    /**
     * The showdates and showtimes of the theater's movies for the requested days; other days stay.
     */
    suspend fun insertShowtimesOnSpecificDate(context: Context, theaterId: Int, theaterFeed: TheaterDetailsFeed, database: MyDatabase) {
        theaterFeed.movies?.forEach { movieFeed ->
            val movieTheater = MovieTheater(movieFeed.id, theaterId)
            insertMovieTheater(movieTheater)
            insertShowdates(movieFeed.showdates.orEmpty(), movieTheater, database)
        }
    }

    /**
     * The showdates and showtimes of the movie in each theater of the feed for the requested days.
     */
    suspend fun insertShowtimesOnSpecificDate(context: Context, movieId: String, movieFeed: MovieDetailsFeed, database: MyDatabase) {
        movieFeed.theaters?.forEach { theaterFeed ->
            if (database.theaterDao().getTheaterById(theaterFeed.id) == null) {
                // Only unknown theaters are created from the movie feed; a known one is not
                // updated here.
                database.theaterDao().insert(Theater(theaterFeed))
            }
            val movieTheater = MovieTheater(movieId, theaterFeed.id)
            insertMovieTheater(movieTheater)
            insertShowdates(theaterFeed.showdates.orEmpty(), movieTheater, database)
        }
    }

    /**
     * The movie with its crew and gallery, and its showdates in each theater of the feed.
     */
    suspend fun insertMovieWithShowdates(context: Context, movieId: String, movieFeed: MovieDetailsFeed, database: MyDatabase) {
        database.movieDao().insertOrUpdate(Movie(movieFeed), movieFeed.mediaItems, null, null)

        movieFeed.cast?.forEach {
            // A missing image URL is stored as an empty string; a person listed as both cast and
            // director gets one Crew insert per role and two MovieCrew rows that differ by role.
            database.crewDao().insert(Crew(it.id, it.name, it.imageUrl ?: ""))
            database.movieCrewDao().insert(MovieCrew(movieId, it.id, CAST_CREW))
        }
        movieFeed.director?.forEach {
            database.crewDao().insert(Crew(it.id, it.name, it.imageUrl ?: ""))
            database.movieCrewDao().insert(MovieCrew(movieId, it.id, DIRECTOR_CREW))
        }
        movieFeed.gallery?.forEach {
            database.photoGalleryDao().insert(PhotoGallery(it, movieId))
        }

        movieFeed.theaters?.forEach { theaterFeed ->
            if (database.theaterDao().getTheaterById(theaterFeed.id) == null) {
                database.theaterDao().insert(Theater(theaterFeed))
            }
            val movieTheater = MovieTheater(movieId, theaterFeed.id)
            insertMovieTheater(movieTheater)
            val showdates = theaterFeed.showdates.orEmpty()
            database.showdateDao().refreshAll(showdates, movieTheater)
            insertShowtimes(showdates, movieTheater, database)
        }
    }

    /**
     * The theater with the showdates of one of its movies.
     */
    suspend fun insertTheaterWithShowdatesForSpecficMovie(context: Context, theaterId: Int, theaterFeed: TheaterDetailsFeed, movieId: String, database: MyDatabase) {
        insertTheaterDetails(theaterId, theaterFeed, database)
        // Only entries whose id equals movieId are stored; if the feed lacks that movie, only the
        // theater details are written.
        theaterFeed.movies?.filter { it.id == movieId }?.forEach { movieFeed ->
            val movieTheater = MovieTheater(movieId, theaterId)
            insertMovieTheater(movieTheater)
            val showdates = movieFeed.showdates.orEmpty()
            database.showdateDao().refreshAll(showdates, movieTheater)
            insertShowtimes(showdates, movieTheater, database)
        }
    }

    suspend fun insertTheaterDetails(theaterId: Int, theaterFeed: TheaterDetailsFeed, database: MyDatabase) {
        val theater = Theater(theaterFeed)
        // The requested id overrides what Theater(theaterFeed) set, so the stored row matches the
        // theaterId used for the pairs, attributes and pricing.
        theater.id = theaterId
        database.theaterDao().insertOrUpdate(theater)

        val attributes = theaterFeed.attributes.orEmpty().map { Attribute(it) }
        // The attribute rows are inserted before the theater's links to them are refreshed; a null
        // feed list arrives as an empty list.
        database.attributeDao().insert(attributes)
        database.theaterAttributeDao().refreshAttributes(theaterId, attributes)

        // A null pricing list reaches refreshPricing as an empty list, each entry tagged with
        // theaterId.
        database.pricingDao().refreshPricing(theaterId, theaterFeed.pricing.orEmpty().map { Pricing(theaterId, it) })
    }

    suspend fun insertShowdates(showdates: List<ShowdateFeed>, movieTheater: MovieTheater, database: MyDatabase) {
        showdates.forEach {
            // Days are inserted individually, so stored days missing from the feed are not touched
            // by this loop.
            database.showdateDao().insert(Showdate(roomDay(it.date), movieTheater))
        }
        insertShowtimes(showdates, movieTheater, database)
    }

    /**
     * Each grouping is stored with its attributes before the showtimes that point at it.
     */
    fun insertShowtimes(showdates: List<ShowdateFeed>, movieTheater: MovieTheater, database: MyDatabase) {
        // The day string is computed once per showdate and keys both the grouping and every
        // showtime under it.
        showdates.forEach { showdate ->
            val day = roomDay(showdate.date)
            showdate.groupings?.forEach { grouping ->
                insertGrouping(grouping, day, movieTheater, database)
                grouping.showtimes?.forEach {
                    // grouping.id ties each showtime to the grouping stored just above.
                    database.showtimeDao().insert(Showtime(it, day, movieTheater, grouping.id))
                }
            }
        }
    }

    fun insertGrouping(grouping: GroupingFeed, day: String, movieTheater: MovieTheater, database: MyDatabase) {
        database.groupingDao().insert(
            Grouping(grouping.id, movieTheater.movieId, movieTheater.theaterId, day, grouping.priority, grouping.type)
        )
        // The attribute rows exist before refreshAssociation links them to grouping.id.
        database.attributeDao().insert(grouping.attributes.orEmpty().map { Attribute(it) })
        database.attributeGroupingDao().refreshAssociation(grouping.attributes, grouping.id)
    }

    /**
     * The feed's day (an API datetime) in the form the showdate and showtime rows hold.
     */
    fun roomDay(date: String): String = Utils.roomDayFormat.format(Utils.apiDateFormat.parse(date))
}
