/*
 * View model wrapping one OrderItem at its list position, adding nothing.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class AdTicketVM (
        override val item: OrderItem,
        index: Int) :
        ItemViewModel<OrderItem>(item, index)
