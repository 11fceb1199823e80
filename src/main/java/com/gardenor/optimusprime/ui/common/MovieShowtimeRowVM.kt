/*
 * Backs one row of showtimes in a grouped list. It exposes the group's label and showtimes,
 * mirrors a shared attribute-visibility LiveData into a bindable field, and raises an event
 * carrying the grouping id when attribute info is requested.
 */
package com.gardenor.optimusprime.ui.common

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.model.Showtime
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class MovieShowtimeRowVM(
    movieShowtime: ShowtimeListItem,
    index: Int,
    val paddingBottom: Float,
    displayAttribute: LiveData<Boolean>,
    lifecycleOwner: LifecycleOwner
) :
    ShowtimeListItemVM(movieShowtime, index) {

    val attributeVisible = ObservableField<Boolean>()

    /**
     * A null from the LiveData is passed straight through, leaving the field null rather than
     * false.
     */
    val attributeObserver = Observer<Boolean> { visible: Boolean? -> attributeVisible.set(visible) }

    init {
        displayAttribute.observe(lifecycleOwner, attributeObserver)
    }

    val groupLabel: String? = movieShowtime.groupingName
    val showtimes: List<Showtime>? = movieShowtime.showtimes
    val clickOnAttributeInfos = SingleLiveEvent<String?>()
    /**
     * This needs showtimes to be non-null and non-empty, or it throws. The row's grouping id is
     * sent.
     */
    fun openAttributeInfos() {
        clickOnAttributeInfos.value = showtimes!![0].groupingId
    }
}
