/*
 * Room entity holding a gift card's amount, fraction and currency, with the card number as primary
 * key.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Amount_giftcard_table")
data class AmountGiftCard(@PrimaryKey @ColumnInfo(name = "gift_card_number") var cardNumber: String, var amount: Int?, var fraction: Int?, var currency: String?)
