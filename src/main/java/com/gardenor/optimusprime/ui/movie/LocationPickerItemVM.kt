/*
 * Open base view model for location picker rows; it passes the item and index to ItemViewModel.
 */
package com.gardenor.optimusprime.ui.movie

import com.gardenor.optimusprime.ui.common.list.ItemViewModel

open class LocationPickerItemVM(locationPickerItem: LocationPickerItem, index: Int) :
    ItemViewModel<LocationPickerItem?>(locationPickerItem, index)
