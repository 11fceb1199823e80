/*
 * Builds the now-playing movie list: loadData fetches movies from the repository and puts a filter
 * row first when any movie is premium, and transformData narrows that list by the shared search
 * text and the premium toggle. The search text's switchMap wraps a map over clickPremiumFilter, so
 * the result is recomputed when either value changes. Each item becomes a container tagged as a
 * movie or a filter view type.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.google.android.exoplayer2.util.Log
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel
import com.gardenor.optimusprime.utils.unAccent

class NowPlayingFragmentVM (private val searchText: MutableLiveData<String>,application: Application, repository: OptimusRepository) : DefaultListViewModel<MovieListFilterItem>(application, repository) {

    override val empty: LiveData<Boolean> = visibleData.map { it.isEmpty() }

    override fun getViewTypes(): IntArray {
        return intArrayOf(R.id.item_movie, R.id.item_filter)
    }

    override fun createDataContainer(position: Int, data: MovieListFilterItem) : Container<out MovieListFilterItem> {
        // Any item that is not a MovieListItem, FilterListItem included, gets the filter view
        // type.
        return when(data) {
            is MovieListItem -> Container(data, position, R.id.item_movie)
            else -> Container(data, position, R.id.item_filter)
        }

    }

    /**
     * Starts false, so the first map emits the text-filtered list with no premium pass.
     */
    val clickPremiumFilter = MutableLiveData<Boolean>().apply { value = false }
     var attributeName: String = ""

    override fun transformData(data: List<MovieListFilterItem>) : LiveData<List<MovieListFilterItem>>  {
        return searchText.switchMap { textSearch ->
            Log.d("SEARCHTEXTNORMALIZED", textSearch.unAccent())

            clickPremiumFilter.map { premiumFilter ->
                // Keep movies whose normalized title contains the normalized search text, and always keep filter items
                var list = data.filter {
                    // The query is trimmed and lowercased and the title lowercased, both then
                    // passed through unAccent, so "  Dune " is compared as "dune" and matches
                    // "Dune: Part Two"; a null movie or title never matches.
                    val filterItem = it is MovieListItem && it.movie?.title?.let { title -> title.lowercase().unAccent().contains(textSearch.lowercase().trim().unAccent()) } == true
                    filterItem || it is FilterListItem
                }
                // Runs after the text filter; filter rows pass both filters, so the toggle row
                // stays in the list while it is on.
                if (premiumFilter) {
                    list = list.filter {
                        (it is MovieListItem && it.movie?.premium == true) || it is FilterListItem
                    }
                }
                list
            }
        }
    }

    override suspend fun loadData(): List<MovieListFilterItem> {
        // Fetch first so the following read returns the freshly fetched movies. The premium
        // filter row leads the list when some movie is premium.
        repository.fetchNowPlayingMovies(getApplication<Application>())

        val items = ArrayList<MovieListFilterItem>()
        val movies = repository.getNowPlayingMovies()
        if (movies.any { it.premium == true }) items.add(FilterListItem())

        // Movies keep the repository's order, after the optional filter row.
        items.addAll(movies.map {
            MovieListItem(it)
        })

        return items
    }


}
