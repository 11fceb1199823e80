package com.gardenor.optimusprime.ui.common

/**
 * The order summary title row of the checkout; itemType is always 9.
 */
class OrderSummaryItem : OrderItem(itemType = 9)
