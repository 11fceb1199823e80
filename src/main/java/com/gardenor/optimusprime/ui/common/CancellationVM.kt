/*
 * List row view model for an OrderItem that fires a one-shot event when its cancel button is
 * clicked.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class CancellationVM(item: OrderItem, index: Int) : ItemViewModel<OrderItem>(item, index) {


    val clickOnCancelButton = SingleLiveEvent<Unit>()

    fun onClickCancelButton() {
        clickOnCancelButton.call()
    }

    /**
     * Read once at construction, so later changes to cancelUrl are not seen. A null or empty URL
     * gives false.
     */
    val visibilityCancellation = !item.cancelUrl.isNullOrEmpty()

}
