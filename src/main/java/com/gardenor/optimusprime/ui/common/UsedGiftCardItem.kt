/*
 * Builds an OrderItem of type 8 holding a gift card and an amount.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.model.GiftCard

class UsedGiftCardItem(giftCard: GiftCard, giftCardAmount: Double) : 
        OrderItem(giftCard = giftCard, amoutGiftCard = giftCardAmount, itemType = 8)
