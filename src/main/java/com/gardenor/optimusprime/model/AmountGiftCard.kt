package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The card number is the primary key, so there is one stored row per card.
 */
@Entity
data class AmountGiftCard(@PrimaryKey var cardNumber: String, var amount: Int?, var fraction: Int?, var currency: String?)
