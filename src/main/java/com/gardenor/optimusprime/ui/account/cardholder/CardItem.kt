/*
 * Holds the display fields shared by card pages. The GiftCard constructor fills them, storing
 * totalRedemptions as balance and tagging GIFT_CARD, while the no-argument constructor leaves them
 * all null.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.latestExpiracyDate

sealed class CardItem() {

    var name: String? = null
    var number: String? = null
    var expiracy: String? = null
    var balance: Int? = null
    var cardType: CardType? = null

    constructor(card: GiftCard) : this() {
        name = card.title
        number = card.number
        expiracy = card.latestExpiracyDate()
        balance = card.totalRedemptions
        cardType = CardType.GIFT_CARD

    }

}
