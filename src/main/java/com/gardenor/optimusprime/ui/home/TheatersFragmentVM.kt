/*
 * Builds the sorted, filterable theater list for the home screen. loadData refreshes and reads
 * theaters from the repository. transformData turns them into list rows that are rebuilt whenever
 * the app's picked location, the stored favourite ids or the premium toggle changes. processData
 * and createDataContainer then pick a layout for each row. The location label, in contrast,
 * follows the selectedLocation passed to the constructor rather than the application's
 * pickedLocation.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.FavouriteTheater
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.ListViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

import kotlin.math.max

class TheatersFragmentVM constructor(
    application: Application, repository: OptimusRepository,
    selectedLocation: MutableLiveData<LocationHistory>
) : ListViewModel<Theater, TheaterListFilterItem>(application, repository) {

    var attributeName = ""

    /**
     * Set in processData before it delegates to super. Once any theater has an image, every
     * theater row uses the picture layout.
     */
    private var hasImages = false
    override val hasMargin: Boolean
        get() = true

    override fun getViewTypes(): IntArray =
        intArrayOf(R.id.item_theater_with_picture, R.id.item_theater, R.id.item_filter)

    /**
     * itemType 1 is a theater row and itemType 0 is the premium filter row. Any other value
     * throws.
     */
    override fun createDataContainer(index: Int, value: TheaterListFilterItem): Container<out TheaterListFilterItem> {
        return when {
            value.itemType == 1 && hasImages -> Container(
                value,
                index,
                R.id.item_theater_with_picture
            )
            value.itemType == 1 && !hasImages -> Container(value, index, R.id.item_theater)
            value.itemType == 0 -> Container(value, index, R.id.item_filter)
            else -> throw Exception("Illegal format excpetion on Theaters Fragment VM")
        }
    }

    val premiumFilterVisible = false
    val clickPremiumFilter = MutableLiveData<Boolean>()

    val openPickLocation = SingleLiveEvent<Unit>()

    /**
     * A null location shows the pick_location prompt instead of a label.
     */
    val labelSelectedLocation = selectedLocation.map {
        if (it == null) getString(
            application,
            R.string.pick_location
        ) else it.label
    }

    /**
     * Theater rows match only when both the id and the favourite flag are equal, so toggling a
     * favourite is treated as a removed row plus an inserted one.
     */
    override fun areItemsTheSame(oldItem: Container<*>, newItem: Container<*>): Boolean {
        return when {
            newItem.content is TheaterFilterItem && oldItem.content is TheaterFilterItem
            -> true
            newItem.content is TheaterListItem && oldItem.content is TheaterListItem
            -> {
                val oldData = (oldItem.content as TheaterListItem).theater
                val newData = (newItem.content as TheaterListItem).theater
                (oldData?.theater?.id == newData?.theater?.id) && (oldData?.favourite == newData?.favourite)
            }
            else -> false
        }
    }

    /**
     * Only the filter row reports equal contents, so matched theater rows are always rebound.
     */
    override fun areContentsTheSame(oldItem: Container<*>, newItem: Container<*>): Boolean =
        when {
            newItem.content is TheaterFilterItem && oldItem.content is TheaterFilterItem
            -> true
            else -> false
        }

    /**
     * Gives the premium map in transformData a first value, so an unfiltered list is emitted
     * before any click.
     */
    init {
        clickPremiumFilter.value = false
    }

    /**
     * Fetches first so the following read returns the refreshed theaters.
     */
    suspend override fun loadData(): List<Theater> {
        repository.fetchTheaters(getApplication<Application>())
        return repository.getTheaters()
    }

    override fun processData(data: List<TheaterListFilterItem>): List<Container<*>> {
        hasImages = data.isNotEmpty() && data.any { (it as TheaterListFilterItem).itemType == 1 && it.theater != null && it.theater?.theater?.image != null }
        return super.processData(data)
    }

    override fun transformData(data: List<Theater>): LiveData<List<TheaterListFilterItem>> {
        val theatersData =
            data as List<Theater>
        val application = getApplication<OptimusPrime>()

        // Each outer emission replaces the inner sources. A new location re-queries favourites,
        // and a new favourite set re-subscribes to the premium toggle.
        return application.pickedLocation.switchMap { location ->
            return@switchMap this.repository.getLiveDataFavouriteTheaters(
                theatersData.map { theater -> theater.id }
            ).switchMap { favouriteTheaterIds ->
                return@switchMap clickPremiumFilter.map { onlyPremium ->
                    //Sort theaters and keep only the premium ones (if the filter is on)
                    theatersData.map {
                        // The `!!` makes a theater without coordinates throw here. The distance is
                        // measured to the picked location, which may be null.
                        FavouriteTheater(
                            it,
                            favouriteTheaterIds.orEmpty().contains(it.id),
                            Utils.getDistanceBetweenLocations(
                                it.latitude!!,
                                it.longitude!!,
                                location?.latitude,
                                location?.longitude
                            )
                        )
                    }.sortedWith(
                        compareByDescending<FavouriteTheater> { it.favourite }
                            .thenBy { it.distance }
                            .thenBy { it.theater?.name }
                    )
                        .run {
                            // Keeps only theaters whose premium flag is true.
                            if (onlyPremium)
                                this.filter { it.theater?.premium == onlyPremium }
                            else
                                this
                        }.run {

                            //Filter when it was choose a new Location
                            if (location != null) {
                                // Favourites at 50 or more stay in front after sorting, so the cut
                                // keeps them plus every row within 50. Example: favourites at 10
                                // and 60, others at 5, 20, 40, 90 and 120 sort as fav10, fav60, 5,
                                // 20, 40, 90, 120. Here count=1 and rest=4, so take(5) drops 90
                                // and 120.
                                val countItemWithLocationBeforeDistance =
                                    this.filter { item -> item.favourite && item.getDistanceInMilesOrKilometer() >= 50 }.size

                                val rest = this.filter { item -> item.getDistanceInMilesOrKilometer() <= 50 }.size

                                val limit = max(rest, 0)
                                return@run this.take(limit + countItemWithLocationBeforeDistance)
                            } else
                                return@run this

                        }
                        .map<FavouriteTheater, TheaterListFilterItem> {
                        // The explicit type arguments let the filter row, a different subtype, be
                        // added to the same list.
                        TheaterListItem(
                            it
                        )
                    }.toMutableList()
                        // The premium filter row leads the list when some theater is premium.
                        .apply { if (theatersData.any { it.premium == true }) add(0, TheaterFilterItem()) }
                }
            }
        }
    }

    /**
     * Writes only on change so the list is not rebuilt for a repeated click.
     */
    fun onClickPremiumFilter() {
        if (clickPremiumFilter.value != true) {
            clickPremiumFilter.value = true
        }
    }

    fun onClickOnNoFilter() {
        if (clickPremiumFilter.value != false)
            clickPremiumFilter.value = false
    }

    fun onClickOnSearch() {
        // A single event, so the location picker opens once per click and not again after a
        // configuration change.
        openPickLocation.call()
    }
}
