/*
 * Backs the screen for one theater: the day's showtimes grouped by movie and screening type,
 * detail sections, favourite state and one-shot UI events. Data flows as chained LiveData:
 * selectedDate drives showtimeItems, while theaterItem feeds theater, and most display fields are
 * maps of theater. The init block seeds selectedDate with the current time, so today's showtimes
 * load first. toggleFavorite, startNavigation and contactTheater read the current values of these
 * LiveData, so they only act once the chains have emitted.
 */
package com.gardenor.optimusprime.ui.theater

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.DescriptionItem
import com.gardenor.optimusprime.db.EmptyItem
import com.gardenor.optimusprime.db.FeaturingsItem
import com.gardenor.optimusprime.db.HeaderItem
import com.gardenor.optimusprime.db.MovieItem
import com.gardenor.optimusprime.db.PricingItem
import com.gardenor.optimusprime.db.PricingTitleItem
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.db.ShowtimesForMovieGroupItem
import com.gardenor.optimusprime.db.TheaterDetailsItem
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.FavouriteTheater
import com.gardenor.optimusprime.model.Grouping
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.model.Showtime
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.BaseShowtimeFragmentVM
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TheaterFragmentVM(application: Application, theaterId: Int) :
    BaseShowtimeFragmentVM(application) {

    val favouriteButtonVisibility = false

    override val attributes: LiveData<List<Attribute>> =
        InjectorUtils.provideRepository(application).getAttributesInfosForTheater(theaterId)

    /**
     * Each new date re-queries the showtimes for this theater and formatted day, and each emission
     * rebuilds the list inside a liveData coroutine, where the movie and grouping lookups by id
     * run. The result is a HeaderItem, then, for each movie by sortOrder, a MovieItem followed by
     * one group item per grouping, by priority, that has shows.
     */
    override val showtimeItems: LiveData<List<ShowtimeListItem>> =
        selectedDate.switchMap { selected ->
            val currentDay = Utils.roomDayFormat.format(selected)
            val equivalentShowtimesForTheater =
                InjectorUtils.provideRepository(application).getShowtimesForTheaterAndDay(theaterId, currentDay)
            equivalentShowtimesForTheater.switchMap { theaterShowtimes ->
                liveData {
                    val itemList: MutableList<ShowtimeListItem> = mutableListOf(HeaderItem(selected))
                    val movies: MutableList<Movie> = mutableListOf()
                    val groupings: MutableList<Grouping> = mutableListOf()
                    // Keyed by movie id, then grouping id, holding that pair's showtimes.
                    val groups: MutableMap<String, MutableMap<String, MutableList<Showtime>>> = mutableMapOf()
                    theaterShowtimes.forEach { show ->
                        if (!movies.any { it.id == show.movieId }) {
                            InjectorUtils.provideRepository(application).getMovieById(show.movieId)?.let {
                                movies.add(it)
                            }
                            // The bucket is created even when getMovieById returns null; those
                            // shows are collected but never emitted, because only movies that were
                            // found are iterated below.
                            groups[show.movieId] = mutableMapOf()
                        }
                        if (!groupings.any { it.id == show.groupingId }) {
                            InjectorUtils.provideRepository(application).getGroupingById(show.groupingId)?.let {
                                groupings.add(it)
                            }
                        }
                        // Example: shows s1 and s2 of movie m1 in grouping g1 and s3 in g2 end as
                        // groups["m1"] = {g1: [s1, s2], g2: [s3]}.
                        if (groups[show.movieId]?.containsKey(show.groupingId) != true) {
                            groups[show.movieId]?.put(show.groupingId, mutableListOf())
                        }
                        groups[show.movieId]?.get(show.groupingId)?.add(show)
                    }
                    movies
                        .sortedBy { it.sortOrder }
                        .forEach { movie ->
                            itemList.add(
                                MovieItem(
                                    movie.id,
                                    movie.title ?: "",
                                    movie.certification,
                                    movie.posterPicture,
                                    movie.duration
                                )
                            )
                            // Groupings without shows for this movie yield null here and add no
                            // item, so a movie lists only the groupings it has.
                            groupings
                                .sortedBy { it.priority }
                                .forEach { grouping ->
                                    groups[movie.id]?.get(grouping.id)
                                        ?.let { list ->
                                            itemList.add(
                                                ShowtimesForMovieGroupItem(
                                                    movie.id,
                                                    list.toMutableList(),
                                                    grouping.groupLabel
                                                )
                                            )
                                        }
                                }
                        }
                    // Only the header means the day has no shows for this theater, so an EmptyItem
                    // gives the list an empty state instead of a bare header.
                    if (itemList.size == 1 && itemList[0] is HeaderItem) {
                        itemList.add(EmptyItem("", true))
                    }
                    emit(itemList.toList())
                }
            }
        }

    /**
     * Pairs the theater row with its favourite lookup; favourite is true only when the lookup is
     * non-null and equals the theater id. The -1.0 fills the third constructor argument.
     */
    private val theaterItem: LiveData<FavouriteTheater> =
        database.theaterDao().getLiveDataTheater(theaterId).switchMap { theater ->
            database.favouriteDao().isFavourite(theater.id).map { fav ->
                FavouriteTheater(theater, fav != null && theater.id == fav, -1.0)
            }
        }


    val theater: LiveData<Theater> =
        theaterItem.map {
            it.theater
        }

    val premium: LiveData<Boolean?> =
        theater.map {
            it.premium
        }

    /**
     * Rebuilt whenever the theater, its attributes or its pricing rows emit. Order is description,
     * featurings, then a pricing title followed by one item per pricing row.
     */
    val details: LiveData<List<TheaterDetailsItem>> =
        theater.switchMap { theater ->
            attributes.switchMap { attributes ->
                database.pricingDao().getPricingByTheaterId(theaterId).map { pricing ->
                    mutableListOf<TheaterDetailsItem>().apply {
                        theater.description?.let {
                            add(DescriptionItem(it))
                        }
                        if (attributes.isNotEmpty()) {
                            add(FeaturingsItem(attributes))
                        }
                        if (pricing.isNotEmpty()) {
                            add(PricingTitleItem(theater.pricingUrl, pricing))
                            pricing.forEach {
                                add(PricingItem(it))
                            }
                        } else {
                            // With no pricing rows, a title is still shown if a pricing URL
                            // exists, so the link stays reachable; with neither, no pricing
                            // section appears.
                            if (!theater.pricingUrl.isNullOrEmpty()) {
                                add(PricingTitleItem(theater.pricingUrl, pricing))
                            }
                        }
                    }
                        .toList()
                }
            }
        }

    val displayEmail: LiveData<Boolean> =
        theater.map {
            // Email is offered only as a fallback: the phone must be null or empty and the email
            // must be non-empty.
            it.phone.isNullOrEmpty() && !it.email.isNullOrEmpty()
        }
    val isFavouriteTheater = theaterItem.map {
        it.favourite
    }

    /**
     * Maps the favourite flag to the filled or empty star drawable; it has no value until
     * theaterItem emits.
     */
    var drawableFavourite: LiveData<Drawable?> = isFavouriteTheater.map { isFav ->
        when (isFav) {
            true -> {
                AppCompatResources.getDrawable(application, R.drawable.ic_star_on)
            }
            false -> {
                AppCompatResources.getDrawable(application, R.drawable.ic_star_off)
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val description =
        theater.map { theater ->
            theater.description
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val gradient = ContextCompat.getDrawable(application, R.drawable.gradient_for_item)
    val textColor = ContextCompat.getColor(application, R.color.textOnGradient)
    val shadowColor = ContextCompat.getColor(application, android.R.color.transparent)
    val radius = 15.0f

    /**
     * Reads the name straight from theaterItem rather than through theater; both carry the same
     * Theater.
     */
    val name =
        theaterItem.map { theater ->
            theater.theater.name
        }

    val address =
        theater.map { theater ->
            Utils.getUSAddress(theater)
        }

    val image =
        theater.map {
            it.image
        }

    /**
     * Single-shot events the fragment observes for navigation, dialing, email, date picking and
     * dialogs, so each triggers one action.
     */
    val showPricing = SingleLiveEvent<String>()
    val dialPhone = SingleLiveEvent<String?>()
    val openEmail = SingleLiveEvent<String>()
    val startNavigation = SingleLiveEvent<String>()
    val openPickDate = SingleLiveEvent<Int>()
    val openIceEmphasis = SingleLiveEvent<Unit>()
    val openPreferredCinemaDialog = SingleLiveEvent<Unit>()

    fun clickIceIcon() {
        openIceEmphasis.call()
    }

    init {
        // Seeding the date starts the showtimeItems chain; without it the showtime list has no
        // date to query.
        selectedDate.value = Date(System.currentTimeMillis())
    }

    fun toggleFavorite() {
        Log.e("OptimusRepository", "FRAG: ${isFavouriteTheater.value}:${theaterItem.value?.theater}")

        // Both values are null until the LiveData have been observed and emitted, in which case
        // the toggle does nothing.
        if (isFavouriteTheater.value != null && theaterItem.value?.theater != null) {

            theaterItem.value!!.theater?.let {

                Log.e("OptimusRepository", "FRAG: ${it.boxofficeId} == ${UserManager(getApplication()).getProfile()?.preferredCinema}")
                // The repository call runs on the IO dispatcher; the add-or-remove choice reads
                // isFavouriteTheater when the coroutine runs, not when the click happened.
                GlobalScope.launch(Dispatchers.IO) {
                    if (isFavouriteTheater.value!!) {
                        InjectorUtils.provideRepository(getApplication()).removeFavorite(getApplication(), it)
                    } else {
                        InjectorUtils.provideRepository(getApplication()).addFavorite(getApplication(), it)
                    }
                }
            }
        }
    }

    fun startNavigation() {
        // Sent as "latitude,longitude"; empty when the theater or its coordinates are unknown.
        startNavigation.value = theater.value?.takeIf { it.latitude != null && it.longitude != null }?.let { "${it.latitude},${it.longitude}" } ?: ""
    }

    @Suppress("unused")
    fun contactTheater() {
        // Email is used only when displayEmail is true; otherwise the phone value, possibly null,
        // is posted to dialPhone.
        if (displayEmail.value == true) {
            openEmail.value = theater.value?.email ?: ""
        } else {
            // This may post null when the theater has not loaded or has no phone; the screen then says so.
            dialPhone.value = theater.value?.phone
        }
    }

}
