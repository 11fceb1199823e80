/*
 * Separator row view model that adds nothing to LocationPickerItemVM.
 */
package com.gardenor.optimusprime.ui.movie

class LocationSeparatorVM(locationPickerItem: LocationPickerItem, index: Int) :
    LocationPickerItemVM(locationPickerItem, index)
