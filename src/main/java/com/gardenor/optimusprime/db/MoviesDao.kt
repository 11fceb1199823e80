/*
 * Room data-access interface for the movie table and for clearing rows in other tables that are
 * keyed by movie id. Reads come in two forms: suspend functions that return a result once, and
 * LiveData that re-emits when the table is written. Writes go through insertOrUpdate, which folds
 * feed media items and list flags into the incoming Movie. It then either inserts the movie with
 * the inherited insert, or merges it into the stored row with updateMovie and the inherited
 * update. The plain non-suspend functions block the caller, so Room refuses to run them on the
 * main thread.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.gardenor.optimusprime.api.feed.MediaItemsFeed
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.utils.Utils
import java.util.Locale

@Dao
interface MoviesDao : IDao<Movie> {

    @Query("select * from movie where id = :id")
    suspend fun getMovieById(id: String): Movie?

    @Query("select * from movie where isInNowPlaying")
    suspend fun getNowPlayingMovies(): List<Movie>

    /**
     * Room re-runs this query and delivers a new list to active observers whenever the movie table
     * is written.
     */
    @Query("select * from movie where isInNowPlaying")
    fun getLiveNowPlayingMovies(): LiveData<List<Movie>>

    @Query("select * from movie where isInComingSoon")
    suspend fun getComingSoonMovies(): List<Movie>

    @Query("select * from movie where isInComingSoon")
    fun getLiveComingSoonMovies(): LiveData<List<Movie>>

    /**
     * Room binds one parameter per id in the list, and ids with no stored movie are simply absent
     * from the result.
     */
    @Query("select * from movie where id IN (:ids)")
    fun getMoviesWithIds(ids: List<String>): LiveData<List<Movie>>

    @Query("select movie.id from movie where isInNowPlaying")
    fun getExistingNowPlayingMovies(): List<String>

    @Query("select movie.id from movie where isInComingSoon")
    fun getExistingComingSoonMovies(): List<String>

    // Movies crews

    @Query("delete from MovieCrew_table where axMovieId IN (:ids)")
    fun deleteMovieCrewByMovieId(ids: List<String>)

    // Photo galleries

    @Query("delete from photogallery where movieId IN (:ids)")
    fun deletePhotoGalleryByMovieId(ids: List<String>)

    // Showtimes

    @Query("delete from showtimes where movie_id_fk IN (:ids)")
    fun deleteShowtimeByMovieId(ids: List<String>)

    // Showdates

    @Query("delete from showdates where movie_id_fk IN (:ids)")
    fun deleteShowdateByMovieId(ids: List<String>)

    // Movies Theater

    @Query("delete from movietheater where movieId IN (:ids)")
    fun deleteMovieTheaterByMovieId(ids: List<String>)

    @Query("delete from movietheater where theaterId IN (:ids)")
    suspend fun deleteMovieTheaterByTheaterId(ids: List<Int>)

    @Query("delete from movie where id IN (:ids)")
    fun deleteById(ids: List<String>)

    /**
     * Rows in the crew, gallery, showtime, showdate and movie-theater tables that reference these
     * ids are removed before the movies themselves, so no child row is left pointing at a deleted
     * movie.
     */
    fun deleteAllByMovieId(ids: List<String>) {
        deleteMovieCrewByMovieId(ids)
        deletePhotoGalleryByMovieId(ids)
        deleteShowtimeByMovieId(ids)
        deleteShowdateByMovieId(ids)
        deleteMovieTheaterByMovieId(ids)
        deleteById(ids)
    }

    /**
     * Return the movie with the provided id, or null if it doesn't exist
     */
    @Transaction
    @Query("select * from movie where id = :id")
    fun getMovieDetails(id: String): Movie?

    @Query("select DISTINCT title from movie where id = :id")
    fun getMovieName(id: String): String?

    @Query("select * from movie where id = :id")
    fun getLiveDataMovieById(id: String): LiveData<Movie>

    /**
     * Passes no media items and null flags, so the movie's own picture and list fields are kept as
     * given.
     */
    fun insertOrUpdate(movie: Movie) {
        insertOrUpdate(movie, null, null, null)
    }

    fun insertOrUpdate(
        movie: Movie,
        mediaItems: List<MediaItemsFeed>?,
        isNowPlaying: Boolean?,
        isComingSoon: Boolean?
    ) {
        // A null result selects insert; otherwise the stored row is merged with the incoming one.
        val existingMovie = getMovieDetails(movie.id)

        // Only the types still and poster are used, matched case-insensitively, and a later item
        // overwrites an earlier one of the same type. Example: type "Poster" lowercases to poster
        // and sets posterPicture from Utils.encodeUrl of its imageUrl.
        mediaItems?.forEach {
            when (it.type.lowercase(Locale.getDefault())) {
                "still" -> {
                    movie.stillPicture = Utils.encodeUrl(it.imageUrl)
                }
                "poster" -> {
                    movie.posterPicture = Utils.encodeUrl(it.imageUrl)
                }
            }
        }

        // A null flag leaves the movie's current list membership untouched rather than clearing
        // it.
        isNowPlaying?.let {
            movie.isInNowPlaying = it
        }
        isComingSoon?.let {
            movie.isInComingSoon = it
        }
        if (existingMovie == null) {
            insert(movie)
        } else {
            updateMovie(existingMovie, movie)
        }
    }

    /**
     * Update the existing movie with the non-null values of the provided one
     */
    @Transaction
    fun updateMovie(existingMovie: Movie, movie: Movie) {
        // Title is copied even when null. Trailer is copied only when non-empty. Example: a stored
        // certification with a null incoming certification is kept, and an incoming trailer ""
        // keeps the stored trailer.
        existingMovie.apply {
            title = movie.title
            movie.releaseDate?.let {
                releaseDate = it
            }
            movie.certification?.let {
                certification = it
            }
            movie.duration?.let {
                duration = movie.duration
            }
            movie.synospsis?.let {
                synospsis = it
            }
            movie.warning?.let {
                warning = it
            }
            movie.shortSynopsis?.let {
                shortSynopsis = it
            }
            if (!movie.trailer.isNullOrEmpty()) {
                trailer = movie.trailer
            }
            movie.pressRating?.let {
                pressRating = it
            }
            movie.userRating?.let {
                userRating = it
            }
            movie.stillPicture?.let {
                stillPicture = it
            }
            movie.posterPicture?.let {
                posterPicture = it
            }
            movie.isInNowPlaying?.let {
                isInNowPlaying = it
            }
            movie.isInComingSoon?.let {
                isInComingSoon = it
            }
            movie.nextProgrammationDay?.let {
                nextProgrammationDay = it
            }
            movie.sortOrder?.let {
                sortOrder = it
            }
            movie.premium?.let {
                premium = it
            }
            movie.sharingLink?.let {
                sharingLink = it
            }
        }
        // The merged stored object, not the incoming one, is what gets written back.
        update(existingMovie)
    }
}
