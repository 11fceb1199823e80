/*
 * Base for showtime list rows, sharing one set of nullable fields. Each constructor fills only its
 * group: movie details, theater details, a labelled showtime group tied to a movie or theater id,
 * selected filters, or an empty-state date and flag. equals compares a chosen subset of fields per
 * subclass, so two rows that match on that subset count as equal even if other fields differ.
 */
package com.gardenor.optimusprime.db

import com.gardenor.optimusprime.model.Showtime

sealed class ShowtimeListItem {

    var idTheater: Int? = null
    var nameTheater: String? = null
    var distanceTheater: String? = null
    var isFavourite: Boolean? = null

    var groupingName: String? = null
    var showtimes: List<Showtime>? = null
    var filtersSelected: String? = null

    var idMovie: String? = null
    var titleMovie: String? = null
    var certMovie: String? = null
    var urlPoster: String? = null
    var durationMovie: String? = null

    var nextProgrammationDate: String?=null
    var nowPlaying: Boolean? = null

    constructor(){
    }


    /**
     * Protected so only subclasses build a movie row without poster or duration. The public
     * five-argument constructor delegates here.
     */
    protected constructor(movieId: String, movieTitle: String, certification: String?){
        this.idMovie = movieId
        this.titleMovie = movieTitle
        this.certMovie = certification
    }

    constructor(movieId: String, movieTitle: String, certification: String?, urlPoster: String?, movieDuration: String?) : this(movieId, movieTitle, certification){
        this.urlPoster = urlPoster
        this.durationMovie = movieDuration
    }

    constructor(theaterId: Int, theaterName: String, distance:String?, isFavourite: Boolean){
        this.idTheater = theaterId
        this.nameTheater = theaterName
        this.distanceTheater = distance
        this.isFavourite = isFavourite
    }

    /**
     * The String id overload fills idMovie and the Int overload below fills idTheater, so the
     * argument type alone picks which id a group row carries.
     */
    constructor(idGroup: String?, name: String, showtimeList: List<Showtime>) {
        this.idMovie = idGroup
        this.groupingName = name
        this.showtimes = showtimeList
    }

    constructor(idGroup: Int, name: String, showtimeList: List<Showtime>){
        this.idTheater = idGroup
        this.groupingName = name
        this.showtimes = showtimeList
    }

    constructor(programmation: String?) {
        this.filtersSelected = programmation
    }

    constructor(nextProgrammationDate: String?, nowPlaying: Boolean) {
        // Null is replaced, so nextProgrammationDate is never null after this constructor.
        this.nextProgrammationDate = nextProgrammationDate ?: ""
        this.nowPlaying = nowPlaying
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Different runtime classes are never equal, so each branch below only compares fields.
        if (other?.javaClass != javaClass) return false

        // Poster URL and duration are ignored.
        if(this is MovieItem && other is MovieItem){
            return if (idMovie == other.idMovie && titleMovie == other.titleMovie && certMovie == other.certMovie) true else false
        }

        // isFavourite is ignored, so toggling a favourite alone keeps the row equal.
        if(this is TheaterItem && other is TheaterItem){
            return if(idTheater == other.idTheater && nameTheater == other.nameTheater && distanceTheater == other.distanceTheater) true else false
        }
        if(this is EmptyItem && other is EmptyItem){
            return if(nextProgrammationDate == other.nextProgrammationDate && nowPlaying == other.nowPlaying) true else false
        }
        if(this is HeaderItem && other is HeaderItem)
        {
            return selectedDate == other.selectedDate
        }
        if(this is ShowtimesForMovieGroupItem && other is ShowtimesForMovieGroupItem){
            // List equality compares the showtimes in order, using each Showtime's equals.
            if(groupingName == other.groupingName) {
                if(showtimes == null && other.showtimes == null){
                    return true
                } else if(showtimes!! == other.showtimes){
                    return true
                } else {
                    return false
                }
            }
            return false
        }
        if(this is ShowtimesForTheaterGroupItem && other is ShowtimesForTheaterGroupItem){
            if(groupingName == other.groupingName) {
                if(showtimes == null && other.showtimes == null){
                    return true
                } else if(showtimes!! == other.showtimes){
                    return true
                } else {
                    return false
                }
            }
            return false
        }
        // Other subclasses fall back to Any.equals, reference identity, which the first check
        // already covered.
        return super.equals(other)
    }
}
