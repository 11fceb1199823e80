/*
 * Reads Attribute rows through Room, either as LiveData that emits again when the table changes or
 * as one-off suspend lists.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Attribute

@Dao
interface AttributeDao : IDao<Attribute> {
    @Query("SELECT * FROM Attribute_table WHERE id IN (:ids)")
    fun getLiveByIds(ids: List<String>): LiveData<List<Attribute>>

    @Query("SELECT * FROM Attribute_table WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String>): List<Attribute>

    /**
     * Returns null when no row has type Premium; if several rows do, Room returns only the first
     * one the query yields.
     */
    @Query("SELECT * FROM Attribute_table WHERE type = 'Premium'")
    suspend fun getPremiumAttribute(): Attribute?
}
