package com.gardenor.optimusprime.ui.common

/**
 * The ad row of the order confirmation; itemType is always 11.
 */
class AdTicketItem : OrderItem(itemType = 11)
