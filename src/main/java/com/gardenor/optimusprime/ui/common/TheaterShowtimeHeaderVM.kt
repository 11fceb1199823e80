/*
 * Header row view model that shows the filter button only while availableFilters is non-empty. It
 * shows the selected date, formatted once from the item, and raises pickDate so the host can open
 * a date picker.
 */
package com.gardenor.optimusprime.ui.common

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.db.HeaderItem
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.Date

class TheaterShowtimeHeaderVM(lifecycleOwner: LifecycleOwner,
                              selectedDate: MutableLiveData<Date>,
                              availableFilters: LiveData<List<Attribute>>,
                              item: HeaderItem,
                              index: Int,
                              val context: Context) : ShowtimeListItemVM(item, index) {

    private val selectedDate = selectedDate
    val filterVisibility = ObservableField<Boolean>()

    val pickDate = SingleLiveEvent<Int>()

    // The filter button is only shown when there are filters to pick from
    val filtersObserver = Observer<List<Attribute>> {
        filterVisibility.set(it.isNotEmpty())
    }

    /**
     * Must stay after filtersObserver's declaration, since properties and init blocks run in
     * textual order and the observer would otherwise not yet be set.
     */
    init {
        availableFilters.observe(lifecycleOwner, filtersObserver)
    }

    val dateFormat = Utils.displayDateFormatUSWithYear
    val displayDate = ObservableField<String>(dateFormat.format(item.selectedDate))

    fun openDatePicker() {
        // LiveData value assignment must happen on the main thread.
        pickDate.value = 1
    }
}
