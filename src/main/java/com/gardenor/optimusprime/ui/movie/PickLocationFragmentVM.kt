/*
 * Builds the rows of a location picker from three inputs: recent searches read from the database,
 * place autocomplete predictions and the typed text. items nests switchMap over the history and
 * the predictions, and map over the text, so a new value from any of them rebuilds the whole list.
 * Callers update the text through setWrittenLocation and push predictions into
 * autocompletePredictions.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.ArrayList

class PickLocationFragmentVM(application: Application) : BaseViewModel(application) {

    val hasPickedLocation = SingleLiveEvent<LocationHistory>()

    val waitForLocationAddress = SingleLiveEvent<Boolean>().apply { value = false }

    /**
     * Starts empty so that, once history loads, the first list built is the recent-searches layout
     * rather than the results layout.
     */
    val writtenLocation = MutableLiveData<String>().apply { value = "" }

    private val historyItems: LiveData<List<LocationHistory>> = MyDatabase.get(application)
        .locationHistoryDao()
        .getLastLocationSearches()

    /**
     * Starts as an empty list so the inner switchMap has a value, and the results branch adds only
     * its header until predictions arrive.
     */
    val autocompletePredictions = MutableLiveData<List<AutocompletePrediction>>().apply {
        value = ArrayList()
    }

    /**
     * Nothing is emitted until the database query delivers history; each later emission from an
     * outer source re-subscribes the inner chain.
     */
    val items: LiveData<List<LocationPickerItem>> = historyItems.switchMap { history ->
        autocompletePredictions.switchMap { autocomplete ->
            writtenLocation.map { location ->
                val list = ArrayList<LocationPickerItem>()
                if (location.isEmpty()) {
                    LocationPickerItem(view = 0, text = application.getString(R.string.nearby))
                        .let(list::add)
                    LocationPickerItem(
                        id = "",
                        view = 2,
                        text = application.getString(R.string.use_current_location),
                        isClickable = true
                    ).let(list::add)
                    LocationPickerItem().let(list::add)
                    LocationPickerItem(0, application.getString(R.string.recent_searches)).let(list::add)
                    // With no stored searches, a single non-clickable placeholder row with view 3
                    // takes their place, so the section never shows only a header.
                    if (history.isNotEmpty()) history.forEach { item ->
                        LocationPickerItem(
                            item.placeId,
                            3,
                            item.label,
                            isClickable = true
                        ).let(list::add)
                    }
                    else LocationPickerItem(
                        view = 3,
                        text = application.getString(R.string.no_recent_searches)
                    ).let(list::add)
                } else {
                    LocationPickerItem(0, application.getString(R.string.results)).let(list::add)
                    // Rows follow the order of the predictions and show each one's full text
                    // without styling.
                    autocomplete.forEach { prediction ->
                        LocationPickerItem(
                            prediction.placeId,
                            3,
                            prediction.getFullText(null).toString(),
                            isClickable = true
                        ).let(list::add)
                    }
                }
                return@map list
            }
        }
    }

    fun setWrittenLocation(t: String) {
        writtenLocation.value = t
    }


}
