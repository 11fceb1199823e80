/*
 * Row view model for a Google Pay pass button: a click publishes the row's external order id
 * through bookingIdForJwt for the observing screen, and booleanVisible starts visible.
 */
package com.gardenor.optimusprime.ui.common

import androidx.databinding.ObservableBoolean

import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class GoglePayForPassesTicketVM(
    override val item: OrderItem, index: Int
) :
    ItemViewModel<OrderItem>(item, index) {

    val bookingIdForJwt = SingleLiveEvent<String>()
    val booleanVisible = ObservableBoolean(true)

    fun onClickGooglePayButton() {
        bookingIdForJwt.value = item.externalOrderId
    }
}
