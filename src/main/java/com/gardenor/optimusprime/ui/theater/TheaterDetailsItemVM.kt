package com.gardenor.optimusprime.ui.theater

import com.gardenor.optimusprime.db.TheaterDetailsItem
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

/**
 * [ViewModel] for theater details.
 */
open class TheaterDetailsItemVM internal constructor(
    detail: TheaterDetailsItem,
    index: Int
) : ItemViewModel<TheaterDetailsItem>(detail, index) {
}
