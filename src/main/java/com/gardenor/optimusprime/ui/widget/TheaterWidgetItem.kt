/*
 * Holds one theater's name for a list row, and emits a one-shot clickOnTheater event each time
 * onItemClick is called.
 */
package com.gardenor.optimusprime.ui.widget

import androidx.lifecycle.ViewModel

import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class TheaterWidgetItem(theater: Theater) : ViewModel() {
    var text: String? = theater.name

    var clickOnTheater = SingleLiveEvent<Unit>()

    fun onItemClick() {
        clickOnTheater.call()
    }
}
