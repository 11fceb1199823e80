/*
 * Shows the upcoming-movies list and narrows it by a search text and a premium switch. loadData
 * fetches movies through the repository and builds the rows, putting a filter row first when any
 * movie is premium. transformData then re-filters those rows whenever searchText or
 * clickPremiumFilter changes. createDataContainer tags each row with one of the two view types
 * from getViewTypes, and empty reports whether the filtered visibleData has no rows.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel
import com.gardenor.optimusprime.utils.unAccent

class ComingSoonFragmentVM(
        private val searchText: MutableLiveData<String>,
        application: Application,
        repository: OptimusRepository
) : DefaultListViewModel<MovieListFilterItem>(application, repository) {

    // Variable to manage showing empty state
    override val empty: LiveData<Boolean> = visibleData.map { it.isEmpty() }
    /**
     * The two ids here are the same view types that createDataContainer assigns to rows.
     */
    override fun getViewTypes(): IntArray =
        intArrayOf(R.id.item_filter, R.id.item_movie)
    // Variable to handle premium filter
    val clickPremiumFilter = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Every row that is not a MovieListItem, such as the FilterListItem, gets the filter view
     * type.
     */
    override fun createDataContainer(index: Int, value: MovieListFilterItem): Container<out MovieListFilterItem> =
            if(value is MovieListItem)
                Container(value, index, R.id.item_movie)
            else
                Container(value, index, R.id.item_filter)

    /**
     * The search text picks the outer source and the premium flag the inner one, so a change to
     * either re-runs the filter; nothing is emitted until searchText holds a value.
     */
    override fun transformData(data: List<MovieListFilterItem>): LiveData<List<MovieListFilterItem>> =
        searchText.switchMap { textSearch ->
            clickPremiumFilter.map { filter ->
                data.filter {
                    // A query of "  Noir " is trimmed to "noir" and matches the title "Noir
                    // Street"; a null movie or title never matches, while filter rows always stay.
                    val isSearchFound = (it is MovieListItem)
                        && it.movie?.title?.lowercase()?.unAccent()?.contains(textSearch.lowercase().trim().unAccent())?:false
                    isSearchFound || it is FilterListItem
                }.run {
                    // A movie whose premium is null counts as non-premium and is dropped while the
                    // filter is on.
                    if(filter)
                        this.filter {
                            (it is MovieListItem && it.movie?.premium?:false) || it is FilterListItem
                        }
                    else
                        this
                }
            }
        }

    var attributeName: String = ""
    override suspend fun loadData(): List<MovieListFilterItem> {
        // The fetch is awaited first, and if it throws, loadData stops and builds no list.
        repository.fetchComingSoonMovies(getApplication())
        val list = mutableListOf<MovieListFilterItem>()
        // The premium filter row leads the list when some movie is premium.
        val movies = repository.getComingSoonMovies()
        if (movies.any { it.premium == true }) list.add(FilterListItem())
        movies.forEach { list.add(MovieListItem(it)) }

        return list
    }
}
