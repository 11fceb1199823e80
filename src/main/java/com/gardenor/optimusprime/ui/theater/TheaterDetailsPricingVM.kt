/*
 * Prepares one pricing row for display: trimmed name and description, whether a description
 * exists, and a price string from the amount, with a missing amount counted as zero.
 */
package com.gardenor.optimusprime.ui.theater

import com.gardenor.optimusprime.db.TheaterDetailsItem
import com.gardenor.optimusprime.utils.Utils

class TheaterDetailsPricingVM internal constructor(
    detail: TheaterDetailsItem,
    index: Int
) : TheaterDetailsItemVM(detail, index) {

    val name: String? = detail.pricing?.name?.trim()
    val description: String? = detail.pricing?.description?.trim()
    val descriptionVisibility = detail.pricing?.description.let { !it.isNullOrEmpty() }
    val price = Utils.getAmountWithCurrency(detail.pricing?.amount ?: 0, detail.pricing?.currency)
}
