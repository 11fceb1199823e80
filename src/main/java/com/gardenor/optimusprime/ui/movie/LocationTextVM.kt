/*
 * Text-only location picker row that exposes the item's text for display.
 */
package com.gardenor.optimusprime.ui.movie

class LocationTextVM(locationPickerItem: LocationPickerItem, index: Int) :
    LocationPickerItemVM(locationPickerItem, index) {
    val displayText: String = locationPickerItem.text
}
