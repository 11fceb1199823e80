/*
 * Exposes a details row's description text, copied once at construction, for the description
 * layout.
 */
package com.gardenor.optimusprime.ui.theater

import com.gardenor.optimusprime.db.TheaterDetailsItem

class TheaterDetailsDescriptionVM internal constructor(
    detail: TheaterDetailsItem,
    index: Int
) : TheaterDetailsItemVM(detail, index) {

    val description: String? = detail.description
}
