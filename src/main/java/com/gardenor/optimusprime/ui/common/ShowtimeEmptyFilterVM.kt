/*
 * Showtime row view model exposing the item's filtersSelected value as its message.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.db.ShowtimeListItem

class ShowtimeEmptyFilterVM(item: ShowtimeListItem, index: Int) :
        ShowtimeListItemVM(item, index) {

    val message = item.filtersSelected
}
