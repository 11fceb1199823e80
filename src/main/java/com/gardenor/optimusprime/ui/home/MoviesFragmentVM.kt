/*
 * Holds the search text shared with the pager's pages; the clear icon shows while the text is
 * non-empty, and clearing sets it empty.
 */
package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class MoviesFragmentVM(
    var pagerAdapter: MoviesPagerAdapter,
    var textSearch : MutableLiveData<String>
) : ViewModel() {

    var visibleDeleteTextIc: LiveData<Boolean> = textSearch.map { it.count() > 0 }

    fun onClickDeleteText() {
        textSearch.value = ""
    }

}
