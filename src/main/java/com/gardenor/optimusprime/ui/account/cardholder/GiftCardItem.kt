/*
 * Concrete CardItem built from a GiftCard through CardItem's secondary constructor.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import com.gardenor.optimusprime.model.GiftCard

class GiftCardItem(card: GiftCard) : CardItem(card)
