/*
 * Looks up the stored balance of one gift card by its number, either as LiveData that emits null
 * while no row matches or as a direct blocking read.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.AmountGiftCard

@Dao
interface BalanceGiftCardDao : IDao<AmountGiftCard> {
    @Query("SELECT * FROM Amount_giftcard_table WHERE gift_card_number = :cardNumber")
    fun getBalanceForCard(cardNumber: String): LiveData<AmountGiftCard?>

    @Query("SELECT * FROM Amount_giftcard_table WHERE gift_card_number = :cardNumber")
    fun getBalanceForCardDirect(cardNumber: String): AmountGiftCard?
}
