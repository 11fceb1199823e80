/*
 * Tells which kind of card a CardItem was built from.
 */
package com.gardenor.optimusprime.ui.account.cardholder

enum class CardType {
    GIFT_CARD,
    LOYALTY_CARD
}
