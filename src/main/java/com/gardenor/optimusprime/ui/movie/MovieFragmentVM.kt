/*
 * Backs a movie detail screen: a selected date drives a Room query for this movie's showtimes on
 * that day, and the result feeds both the attribute list and the list of screen items. The item
 * list is rebuilt whenever the showtimes or the application's picked location change. It groups
 * showtimes by theater and then by grouping, ordered by priority. A separate observable of the
 * stored movie row is mapped into title, synopsis, rating, date and visibility values, while cast
 * and directors come from two chained crew queries. One-shot events ask the screen to open a
 * trailer, a share, a date picker or a location picker.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Application
import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.EmptyFilterItem
import com.gardenor.optimusprime.db.EmptyItem
import com.gardenor.optimusprime.db.HeaderItem
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.db.ShowtimesForTheaterGroupItem
import com.gardenor.optimusprime.db.TheaterItem
import com.gardenor.optimusprime.db.WarningItem
import com.gardenor.optimusprime.model.Crew
import com.gardenor.optimusprime.model.FavouriteTheater
import com.gardenor.optimusprime.model.Grouping
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.model.Showtime
import com.gardenor.optimusprime.ui.common.BaseShowtimeFragmentVM
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusLocationManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.toCalendarDateFromApi
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import java.util.Calendar
import java.util.Date

/**
 * movieId keys every query; nowPlaying and nextShowdate decide the first selected date and whether
 * a warning row appears; tabToOpen is only passed on to the base class.
 */
class MovieFragmentVM(
    application: Application,
    val movieId: String,
    val nowPlaying: Boolean,
    val nextShowdate: String,
    tabToOpen: Int
) : BaseShowtimeFragmentVM(application, tabToOpen) {

    /**
     * Set each time the selected date changes, just before the showtime query for it starts, so
     * the item builders, which only run after a showtime emission, can read it for the header row;
     * reading it before any date is processed throws.
     */
    internal lateinit var day: Date

    init {

        // Kotlin runs initializers in declaration order, so this block sets the first date before
        // the showtime chain below is built. A movie not yet playing opens on its next show date;
        // otherwise the current moment is used.
        if (!nowPlaying && nextShowdate.isNotEmpty()) {
            selectedDate.value = Utils.roomDayFormat.parse(nextShowdate)
        } else {
            selectedDate.value = Date(System.currentTimeMillis())
        }
    }

    private val showtimes = selectedDate.switchMap { date ->
        day = date
        // The query key is the day string produced by roomDayFormat, not the Date itself.
        val selectedDay = Utils.roomDayFormat.format(date)
        val repository = InjectorUtils.provideRepository(application)
        repository.getShowtimesForMovieAndDay(movieId, selectedDay)
    }

    override val attributes = showtimes.switchMap { showtimes ->
        val repository = InjectorUtils.provideRepository(getApplication<Application>())
        // One id per showtime, so an id shared by several showtimes is passed more than once.
        val groupingIds = showtimes.map { it.groupingId }
        repository.getLiveAttributesForGroupingIds(groupingIds)
    }

    private val showtimesForSingleTheater = showtimes.switchMap { showtimesFromDb ->
        liveData {
            val showtimeItems = mutableListOf<ShowtimeListItem>()
            showtimeItems.add(HeaderItem(day))
            val groupingMap = mutableMapOf<String, MutableList<Showtime>>()
            val groupingList = mutableListOf<Grouping>()

            // A warning row is added only when the movie is not playing yet, its next show date
            // lies in the future and the selected day is exactly that date, as when the screen
            // opens on nextShowdate and both values come from parsing the same string.
            if (!nowPlaying && nextShowdate.isNotEmpty()) {
                if (Utils.roomDayFormat.parse(nextShowdate).time > System.currentTimeMillis()
                    && Utils.roomDayFormat.parse(nextShowdate).time == day.time
                ) {
                    showtimeItems.add(WarningItem())
                }
            }

            // Each grouping is looked up once, at the first showtime that carries it. Its list is
            // created even when the lookup returns null, but such showtimes never show, because
            // only groupings that were found are walked below.
            showtimesFromDb.forEach { showtime ->
                val groupingExists: Boolean = groupingList.any { it.id == showtime.groupingId }
                if (!groupingExists) {
                    val repository = InjectorUtils.provideRepository(getApplication<Application>())
                    val grouping = repository.getGroupingById(showtime.groupingId)
                    grouping?.let { groupingList.add(it) }
                    groupingMap[showtime.groupingId] = mutableListOf()
                }

                groupingMap[showtime.groupingId]?.add(showtime)
            }


            // Groupings are emitted by ascending priority; theater id 0 is passed because this
            // list covers a single theater.
            groupingList.sortedBy { it.priority }.forEach { grouping ->
                groupingMap[grouping.id]?.let { showtimes ->
                    showtimeItems.add(
                        ShowtimesForTheaterGroupItem(
                            0,
                            showtimes.toMutableList(),
                            grouping.groupLabel
                        )
                    )
                }
            }

            // Header alone means nothing else was added. A warning row counts as content and
            // suppresses the empty row. The empty row shows the movie's next programming day
            // formatted for display, or an empty string when the movie row or that day is missing.
            if (showtimeItems.size == 1 && showtimeItems[0] is HeaderItem) {
                val emptiItem: EmptyItem
                emptiItem = movieItem.value?.let {
                    val date = if (it.nextProgrammationDay.isNullOrEmpty()) {
                        ""
                    } else {
                        Utils.displayDateWithDashFormat
                            .format(Utils.roomDateFormat.parse(movieItem.value?.nextProgrammationDay))
                    }
                    EmptyItem(date, nowPlaying)
                } ?: EmptyItem("", nowPlaying)
                showtimeItems.add(emptiItem)


            }
            emit(showtimeItems.toList())
        }
    }

    /**
     * Nested on the picked location so the list is rebuilt both when showtimes change and when
     * another location is picked.
     */
    private val showtimesForNetworkTheater = showtimes.switchMap { showtimesFromDb ->

        (application as OptimusPrime).pickedLocation.switchMap { pickedLocation ->

            liveData {
                val showtimeItems = mutableListOf<ShowtimeListItem>()
                showtimeItems.add(HeaderItem(day))

                if (!nowPlaying && nextShowdate.isNotEmpty()) {
                    if (Utils.roomDayFormat.parse(nextShowdate).time > System.currentTimeMillis()
                        && Utils.roomDayFormat.parse(nextShowdate).time == day.time
                    ) {
                        showtimeItems.add(WarningItem())
                    }
                }

                // Here emptiness is judged on the raw showtimes, so the warning row and the empty
                // row can appear together.
                if (showtimesFromDb.isEmpty()) {
                    val emptiItem: EmptyItem
                    emptiItem = movieItem.value?.let {
                        val date = if (it.nextProgrammationDay.isNullOrEmpty()) {
                            ""
                        } else {
                            Utils.displayDateWithDashFormat
                                .format(Utils.roomDateFormat.parse(movieItem.value?.nextProgrammationDay))
                        }
                        EmptyItem(date, nowPlaying)
                    } ?: EmptyItem("", nowPlaying)


                    showtimeItems.add(emptiItem)
                } else {
                    val groupingList = mutableListOf<Grouping>()
                    // Keyed by theater id, then grouping id. Every listed theater gets an empty
                    // inner map first; a showtime whose theater is not in the repository's theater
                    // list is dropped, since the put and add below do nothing on a missing key.
                    var showtimeListByGroupingByTheater = mutableMapOf<Int, MutableMap<String, MutableList<Showtime>>>()
                    val theaterListWithoutShowtime = mutableListOf<FavouriteTheater>()
                    val theaters = InjectorUtils.provideRepository(application).getTheaters()
                    val theaterIds = theaters.map { it.id }
                    val favouriteTheaterId = InjectorUtils.provideRepository(application).getFavouriteTheaters(theaterIds)


                    theaters.forEach { theater ->
                        val isFavourite = favouriteTheaterId.orEmpty().contains(theater.id)
                        // -1.0 marks an unknown distance while no location is picked.
                        var distance = -1.0

                        pickedLocation?.let {
                            it.latitude
                            distance = Utils.getDistanceBetweenLocations(
                                theater.latitude, theater.longitude,
                                it.latitude, it.longitude
                            )
                        }

                        theaterListWithoutShowtime.add(FavouriteTheater(theater, isFavourite, distance))
                        showtimeListByGroupingByTheater[theater.id] = mutableMapOf()
                    }

                    showtimesFromDb.forEach { showtime ->
                        val groupingExists: Boolean = groupingList.any { it.id == showtime.groupingId }
                        if (!groupingExists) {
                            val grouping = InjectorUtils.provideRepository(application).getGroupingById(showtime.groupingId)
                            grouping?.let { groupingList.add(it) }
                        }

                        if (showtimeListByGroupingByTheater[showtime.theaterId]?.containsKey(showtime.groupingId) != true) {
                            showtimeListByGroupingByTheater[showtime.theaterId]?.put(
                                showtime.groupingId,
                                mutableListOf()
                            )
                        }

                        showtimeListByGroupingByTheater[showtime.theaterId]?.get(showtime.groupingId)?.add(showtime)

                    }


                    // Favourites come first, then the nearest, then by name; an unknown distance
                    // of -1.0 sorts before any measured one.
                    val sortedTheaterIdWithShowtime: List<FavouriteTheater> = theaterListWithoutShowtime.sortedWith(
                        compareByDescending<FavouriteTheater> { it.favourite }.thenBy { it.distance }.thenBy { it.theater.name })


                    // Limit the shown theaters to favourites plus all theaters within 50 miles/km
                    val theaterWithShowtime = if (pickedLocation != null) {
                        // Taking a count works as a cut-off because the sorted list holds
                        // favourites first and then other theaters by rising distance. Example:
                        // favourites A at 10 and B at 80, others C at 20 and D at 60. Two theaters
                        // are within 50 (A, C) and one favourite is beyond (B), so the first
                        // three, A, B and C, are kept.
                        val numberOfFavoriteMoreThan50Miles = sortedTheaterIdWithShowtime.filter { it.favourite && it.getDistanceInMilesOrKilometer() >= 50.0 }.size
                        val totalNumberOfTheaterLessThan50Miles = sortedTheaterIdWithShowtime.filter { it.getDistanceInMilesOrKilometer() <= 50.0 }.size
                        sortedTheaterIdWithShowtime.take(totalNumberOfTheaterLessThan50Miles + numberOfFavoriteMoreThan50Miles)
                    } else {
                        // With no picked location no theater is listed, leaving only the header
                        // and any warning or empty row.
                        sortedTheaterIdWithShowtime.take(0)
                    }



                    // Distance text is shown only for a measured distance while location use is
                    // on.
                    theaterWithShowtime.forEach { theater ->

                            val distanceStr = if (theater.distance > -1.0 && OptimusLocationManager.isLocationUsed) {
                                Utils.formatDistance(application, theater.distance)
                            } else {
                                ""
                            }


                            showtimeItems.add(
                                TheaterItem(
                                    theater.theater.id,
                                    theater.theater.name ?: "",
                                    distanceStr,
                                    theater.favourite
                                )
                            )



                            // Set when any grouping has showtimes at this theater; otherwise a row
                            // saying there are none is added under the theater name.
                            var movieFoundInTheater = false
                            val groups = groupingList.sortedBy { it.priority }
                            groups.forEach { grouping ->

                                val showTimeForTheaterContainGroupId = showtimeListByGroupingByTheater?.get(theater.theater.id)?.get(grouping.id)



                                if (!showTimeForTheaterContainGroupId.isNullOrEmpty()) {
                                    showtimeItems.add(
                                        ShowtimesForTheaterGroupItem(
                                            theater.theater.id,
                                            showTimeForTheaterContainGroupId.toMutableList(),
                                            grouping.groupLabel
                                        )
                                    )
                                    movieFoundInTheater = true

                                }

                            }

                            if (!movieFoundInTheater) showtimeItems.add(
                                EmptyFilterItem(application.getString(R.string.no_showtimes_for_theater))
                            )
                        }
                }

                emit(showtimeItems.toList())
            }
        }
    }

    /**
     * The screen's list comes from the location-aware builder.
     */
    override val showtimeItems = showtimesForNetworkTheater

    /**
     * The getter is evaluated on each access, so the backing event declared below is initialized
     * by the time anything reads it.
     */
    val openPickLocation: SingleLiveEvent<Int>
        get() {
            return _openPickLocation
        }

    private val _openPickLocation = SingleLiveEvent<Int>()
    val openIceEmphasis = SingleLiveEvent<Unit>()

    fun clickIceIcon() {
        openIceEmphasis.call()
    }

    val openPickDate = SingleLiveEvent<Int>()

    val openTrailer = SingleLiveEvent<Movie>()
    /**
     * Does nothing until the movie row has loaded.
     */
    fun showTrailer() {
        movieItem.value?.let { openTrailer.value = it }
    }

    val canShare = true
    val shareMovie = SingleLiveEvent<String>()
    /**
     * Emits only the movie id; the observer decides what to share.
     */
    fun shareMovie() {
        shareMovie.value = movieId
    }

    // Room emits null until the movie is stored.
    @Suppress("UNCHECKED_CAST")
    internal val movieItem = MyDatabase.get(application).movieDao().getLiveDataMovieById(movieId) as LiveData<Movie?>
    /**
     * Both mappings treat a missing row as no warning, so the banner stays hidden until a
     * non-empty warning is stored.
     */
    val warning = movieItem.map { it?.warning }
    val warningVisibility = movieItem.map { !it?.warning.isNullOrEmpty() }

    /**
     * Two-step lookup: the movie's crew rows give the full names, then the crew rows are loaded. switchMap
     * re-queries whenever the join rows change.
     */
    val cast: LiveData<List<Crew>> =
        MyDatabase.get(application).crewDao().getCastCrewByMovie(movieId).switchMap { castCrew ->
            MyDatabase.get(application).crewDao()
                .getCrewByIds(castCrew.orEmpty().map { it.name }).map { it.orEmpty() }
        }
    /**
     * Same two-query pattern as the cast list, using the director rows. A null from either query
     * becomes an empty list, so the visibility flags below read false rather than failing.
     */
    val directors: LiveData<List<Crew>> =
        MyDatabase.get(application).crewDao().getDirectorCrewByMovie(movieId).switchMap { directorCrew ->
            MyDatabase.get(application).crewDao()
                .getCrewByIds(directorCrew.orEmpty().map { it.name }).map { it.orEmpty() }
        }
    /**
     * An identity mapping that yields a derived LiveData of the same gallery list.
     */
    val gallery = MyDatabase.get(application).photoGalleryDao().getGalleryByMovie(movieId).map {
        it
    }
    val castVisibility = cast.map { it.isNotEmpty() }
    val directorVisibility = directors.map { it.isNotEmpty() }
    val galleryVisibility = gallery.map { it.isNotEmpty() }
    /**
     * INVISIBLE rather than GONE keeps the trailer control's space in the layout.
     */
    val trailerVisibility = movieItem.map { if (it?.trailer.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE }


    val ratingVisibility = false
    val pressNote = movieItem.map { it?.pressRating }
    val fanNote = movieItem.map { it?.userRating }
    val pegi = movieItem.map { it?.certification }
    /**
     * The still picture is preferred, then the poster, then an empty string when neither exists or
     * the row is missing.
     */
    val still = movieItem.map {
        it?.stillPicture ?: it?.posterPicture ?: ""

    }

    /**
     * Resolved once at construction from the application context.
     */
    val gradient =
        ContextCompat.getDrawable(application, R.drawable.gradient_for_item)
    val textColor = ContextCompat.getColor(application, R.color.textOnGradient)
    val radius = 15F
    val poster = movieItem.map { it?.posterPicture }
    /**
     * The full synopsis is preferred over the short one; the fixed fallback text is used only when
     * both are null.
     */
    val longSynopsis = movieItem.map {
        var synopsis: String? = "Synopsis not available"

        if (it?.synospsis != null) {
            synopsis = it?.synospsis
        } else if (it?.shortSynopsis != null) {
            synopsis = it?.shortSynopsis
        }

        // FROM_HTML_MODE_COMPACT exists only from API 24; older versions fall back to the
        // single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(synopsis, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(synopsis)
        }
    }
    val title = movieItem.map { it?.title }
    val premium = movieItem.map { it?.premium }
    val releasedDate = movieItem.map {
        var formatedDate = ""

        val displayDate: String
        try {
            // toCalendarDateFromApi is called on a nullable value, and a null result skips the
            // check below.
            val calendarDate = it?.releaseDate.toCalendarDateFromApi()

            if (calendarDate != null) {
                val year = calendarDate.get(Calendar.YEAR)
                val month = calendarDate.get(Calendar.MONTH)
                val day = calendarDate.get(Calendar.DAY_OF_MONTH)

                // Calendar.MONTH is zero-based, so this matches 1 January 1900, and no release
                // date is shown for it.
                if (year == 1900 && month == 0 && day == 1) {
                    return@map ""
                }

            }

            displayDate = Utils.displayDateWithDashFormat
                .format(Utils.apiDateFormat.parse(it?.releaseDate))
        } catch (e: Exception) {
            // Any failure while parsing or formatting, including a release date that cannot be
            // parsed, yields an empty string.
            return@map formatedDate
        }

        if (displayDate.isNotEmpty()) {
            // The formatted date is placed into the released_on string resource, so the wording
            // comes from resources.
            formatedDate = application.getString(R.string.released_on, displayDate)
        }

        formatedDate
    }

    val duration = movieItem.map {
        var formatedDuration = ""

        // Minutes stored as text become hours and zero-padded minutes: 125 gives 2h05 and 130
        // gives 2h10. Zero, null or non-numeric text yields an empty string.
        it?.duration?.toIntOrNull()?.let {
            if (it != 0) {
                val hours = it / 60
                val min = it % 60

                formatedDuration = if (min < 10) {
                    "${hours}h0$min"
                } else {
                    "${hours}h$min"
                }
            }
        }
        formatedDuration

    }

}
