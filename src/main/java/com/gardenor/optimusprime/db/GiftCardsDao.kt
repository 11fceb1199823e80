/*
 * Stores gift cards and reads them as LiveData, a suspend list or a count, or one card by id or
 * number. It also offers insertOrUpdate and a full clear.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.GiftCard

@Dao
interface GiftCardsDao : IDao<GiftCard> {
    @Query("SELECT * FROM GiftCard_table")
    fun getAllLive(): LiveData<List<GiftCard>>

    @Query("SELECT * FROM GiftCard_table")
    suspend fun getAll(): List<GiftCard>

    @Query("SELECT * FROM GiftCard_table WHERE id = :id")
    fun getCardById(id: Int): GiftCard?

    @Query("SELECT * FROM GiftCard_table WHERE gift_card_number = :number")
    fun getCardByNumber(number: String): GiftCard?

    @Query("SELECT count(*) FROM GiftCard_table")
    suspend fun getCount(): Int

    @Query("DELETE FROM GiftCard_table")
    fun clearGiftCard()

    fun insertOrUpdate(giftCard: GiftCard) {
        // The lookup and the write are separate calls; a missing id inserts the card, an existing
        // one updates it.
        getCardById(giftCard.id).let {
            if (it == null) {
                insert(giftCard)
            } else {
                update(giftCard)
            }
        }
    }
}
