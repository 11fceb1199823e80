/*
 * Room DAO that reads a theater's prices and syncs them with a fresh list. refreshPricing loads
 * the stored ids, updates rows already stored, inserts new ones, then deletes the ids left over.
 * Rows whose tickettype is '9' are excluded from both reads, so refreshPricing never deletes them.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Pricing

@Dao
interface PricingDao : IDao<Pricing> {

    @Query("SELECT * FROM theater_pricing WHERE theater_id_fk = :id AND tickettype != '9'")
    fun getPricingByTheaterId(id: Int): LiveData<List<Pricing>>

    @Query("SELECT id FROM theater_pricing WHERE theater_id_fk = :theaterId AND tickettype != '9'")
    fun getPricingIdForTheaterId(theaterId: Int): List<String>

    @Query("DELETE FROM theater_pricing WHERE id IN (:ids)")
    fun deleteOldPricing(ids: List<String>)

    suspend fun refreshPricing(theaterId: Int, newPricing: List<Pricing>) {
        // Each matched id is removed from this list, so only stale ids reach the delete. Example:
        // stored [a, b] and new [b, c] updates b, inserts c and deletes a.
        val oldPriceIds = getPricingIdForTheaterId(theaterId) as ArrayList

        if (newPricing.isNotEmpty()) {
            for (i in newPricing.indices) {
                val pricing = newPricing[i]
                if (oldPriceIds.contains(pricing.id)) {
                    update(pricing)
                    oldPriceIds.remove(pricing.id)
                } else {
                    insert(pricing)
                }
            }
        }

        deleteOldPricing(oldPriceIds)
    }
}
