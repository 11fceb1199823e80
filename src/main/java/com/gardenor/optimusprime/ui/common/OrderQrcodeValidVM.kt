/*
 * Row view model for a valid order code: it copies the code and its isBarcode flag from the item
 * at construction, and seeMyTicket signals observers of getClickOnSeeMyTicket.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class OrderQrcodeValidVM(item: OrderItem, index: Int) : ItemViewModel<OrderItem>(item, index) {
    private val clickOnSeeMyTicket = SingleLiveEvent<Unit>()

    fun getClickOnSeeMyTicket() = clickOnSeeMyTicket

    override val item: OrderItem = item
    val isBarcode: Boolean?
    val barcode: String?

    init {
        isBarcode = item.isBarcode
        barcode = item.qrcode
    }

    fun seeMyTicket() {
        clickOnSeeMyTicket.call()
    }
}
