/*
 * Builds an OrderItem from a label, a value and a caller-chosen item type.
 */
package com.gardenor.optimusprime.ui.common

class TicketLineItem(itemLabel: String, itemValue: String, itemType : Int)
    : OrderItem(itemLabel = itemLabel, itemValue = itemValue, itemType = itemType)
