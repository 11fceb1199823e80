/*
 * Holds one order item's gift card for a list row: a title and a formatted amount, both read once
 * at construction, plus a one-shot delete event.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class UsedGiftCardVM(override val item: OrderItem, index: Int) : ItemViewModel<OrderItem>(item, index) {
    val currency: String = "$"
    var cardName: String? = item.giftCard?.title
    var amount: String = Utils.getAmountWithCurrency(item.amoutGiftCard?.toInt(), currency)
    /**
     * The event starts at false, and only onClickDelete sets it to true.
     */
    var deleteGiftCard: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

    fun onClickDelete() {
        deleteGiftCard.value = true
    }
}
