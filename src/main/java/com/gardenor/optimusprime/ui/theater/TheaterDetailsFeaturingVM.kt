/*
 * Binds a featuring row and its position without adding any fields.
 */
package com.gardenor.optimusprime.ui.theater

import com.gardenor.optimusprime.db.TheaterDetailsItem

class TheaterDetailsFeaturingVM internal constructor(
    detail: TheaterDetailsItem,
    index: Int
) : TheaterDetailsItemVM(detail, index)
