package com.gardenor.optimusprime.ui.theater

import com.gardenor.optimusprime.db.TheaterDetailsItem
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class TheaterDetailsTitlePricingVM internal constructor(
    val detail: TheaterDetailsItem,
    index: Int
) : TheaterDetailsItemVM(detail, index) {

    /**
     * Carries the pricing URL from showPricing to the adapter's observer.
     */
    val clickOnPricingButton = SingleLiveEvent<String>()

    /**
     * True when the item has at least one pricing entry.
     */
    val nativePricingVisibility = detail.pricingList.isNullOrEmpty().not()

    val hasPricingUrl = detail.pricingUrl.isNullOrEmpty().not() && !nativePricingVisibility // Only show url if there is no native pricing

    /**
     * Sends the URL; a null URL sends nothing.
     */
    fun showPricing() {
        detail.pricingUrl?.let { clickOnPricingButton.value = it }
    }
}
