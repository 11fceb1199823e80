/*
 * Wraps an OrderItem and its index as a row view model, adding nothing.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class OrderSummaryVM(item: OrderItem, index: Int) : ItemViewModel<OrderItem>(item, index)
