/*
 * Item view model for one theater, exposing its name for the list row to bind.
 */
package com.gardenor.optimusprime.ui.common.dialog

import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class MoreLocationsVM(
    theater: Theater,
    index: Int
) : ItemViewModel<Theater>(theater, index) {

    val theaterName = theater.name
}
