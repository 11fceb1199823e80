package com.gardenor.optimusprime.ui.common

/**
 * The privacy consent row closing the checkout; itemType is always 12.
 */
class ConsentPrivacyTicketItem : OrderItem(itemType = 12)
