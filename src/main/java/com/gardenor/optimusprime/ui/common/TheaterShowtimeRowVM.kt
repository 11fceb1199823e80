package com.gardenor.optimusprime.ui.common

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

/**
 * One grouped row of showtimes inside a movie section.
 */
class TheaterShowtimeRowVM(movieShowtime: ShowtimeListItem, index: Int,
                           paddingBottom: Float,
                           displayAttribute: LiveData<Boolean>,
                           lifecycleOwner: LifecycleOwner) :
        ShowtimeListItemVM(movieShowtime, index) {

    val attributeVisible = ObservableField<Boolean>()

    // Follows displayAttribute only while lifecycleOwner is active, or until the row is rebound.
    val attributeObserver = Observer<Boolean> {
        attributeVisible.set(it)
    }

    init {
        displayAttribute.observe(lifecycleOwner, attributeObserver)
    }

    val groupLabel = movieShowtime.groupingName
    val showtimes = movieShowtime.showtimes
    val paddingBottom = paddingBottom

    val clickOnAttributeInfos = SingleLiveEvent<String>()

    fun openAttributeInfos() {
        // Requires a non-null, non-empty showtimes list; the first showtime's grouping id identifies the
        // row.
        clickOnAttributeInfos.value = showtimes!![0].groupingId
    }
}
