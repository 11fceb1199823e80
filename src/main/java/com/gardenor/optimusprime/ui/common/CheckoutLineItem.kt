/*
 * Order item that holds a label and value pair, with a type chosen by the caller.
 */
package com.gardenor.optimusprime.ui.common

class CheckoutLineItem(itemLabel: String, itemValue: String, itemType: Int) : OrderItem(
        itemLabel = itemLabel,
        itemValue = itemValue,
        itemType = itemType)
