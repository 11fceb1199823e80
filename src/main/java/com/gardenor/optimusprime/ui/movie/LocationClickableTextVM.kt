/*
 * Backs a clickable location picker row: it exposes the row's text, clickability, picto flag and
 * text color, and on selection it either asks for an address or emits the chosen place.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Activity
import androidx.core.content.ContextCompat
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class LocationClickableTextVM(
    val activity: Activity,
    val locationPickerItem: LocationPickerItem,
    index: Int
) : LocationPickerItemVM(locationPickerItem, index) {
    val hasPicto: Boolean = locationPickerItem.typeItem == LocationPickerItem.TYPE_ROW_WITH_PICTO
    val displayText: String = locationPickerItem.text
    val clickable: Boolean = locationPickerItem.clickable
    val clickOnChoice = SingleLiveEvent<LocationHistory>()
    val waitForAddress = SingleLiveEvent<Boolean>()
    val textColor: Int = ContextCompat.getColor(activity, R.color.text)
    /**
     * Rows of type TYPE_ROW_WITH_PICTO emit true on waitForAddress. Any other row emits a
     * LocationHistory built from its placeId, two 0.0 values, the current time in milliseconds and
     * its text.
     */
    fun selectChoice() {
        if (hasPicto) waitForAddress.value = true else clickOnChoice.value =
            LocationHistory(
                locationPickerItem.placeId,
                0.0,
                0.0,
                System.currentTimeMillis(),
                locationPickerItem.text
            )
    }
}
