/*
 * Backs the header row of a showtime list. It formats the item's date once and keeps two bindable
 * fields in step with LiveData it observes: filter visibility follows the available attributes,
 * and the location label follows the selected location. Its open methods push a value into events
 * that the screen reacts to.
 */
package com.gardenor.optimusprime.ui.common

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.HeaderItem
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The header item is handed to the parent as a ShowtimeListItem, so a HeaderItem that is not one
 * fails with a ClassCastException here.
 */
class MovieShowtimeHeaderVM(
    lifecycleOwner: LifecycleOwner,
    private val selectedDate: MutableLiveData<Date>,
    private val selectedLocation: MutableLiveData<LocationHistory>,
    availableFilters: LiveData<List<Attribute>>,
    item: HeaderItem,
    index: Int,
    val context: Context
) :
    ShowtimeListItemVM(item as ShowtimeListItem, index) {

    val pickLocation: SingleLiveEvent<Int?> = SingleLiveEvent()
    val pickDate: SingleLiveEvent<Int?> = SingleLiveEvent()
    // The movie screen lists the theaters near the picked location, so the location picker shows.
    var isNetworkTheater = true
        private set
    val dateFormat: SimpleDateFormat = Utils.displayDateUSFormat
    val displayDate = ObservableField(dateFormat.format(item.selectedDate))
    val filterVisibility = ObservableField<Boolean>()
    val displayLocation = ObservableField<String>()

    /**
     * An empty list hides the filters, and any single attribute shows them.
     */
    val filtersObserver = Observer<List<Attribute>> { attributes: List<Attribute> ->
        filterVisibility.set(!attributes.isEmpty())
    }
    /**
     * When there is no location, the pick_location prompt is shown instead of a blank label.
     */
    val locationObserver = Observer<LocationHistory?> { locationHistory ->
        if (locationHistory != null) {
            displayLocation.set(locationHistory.label)
        } else {
            displayLocation.set(context.getString(R.string.pick_location))
        }
    }

    /**
     * Both observers are tied to lifecycleOwner, so they get the current values once it is active
     * and stop when it is destroyed.
     */
    init {
        availableFilters.observe(lifecycleOwner, filtersObserver)
        selectedLocation.observe(lifecycleOwner, locationObserver)
    }

    fun openDatePicker() {
        pickDate.setValue(1)
    }

    fun openLocationPicker() {
        pickLocation.setValue(1)
    }
}
