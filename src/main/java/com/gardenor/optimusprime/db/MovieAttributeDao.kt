/*
 * The subquery takes the idMovie values of rows whose id is in ids, and the outer query returns
 * the attributes whose id equals one of those values.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Attribute

@Dao
interface MovieAttributeDao : IDao<Attribute> {
    @Query("SELECT * FROM Attribute_table WHERE id IN (SELECT idMovie FROM Attribute_table WHERE id IN (:ids))")
    fun getAttributesByIds(ids: List<String>): LiveData<List<Attribute>?>
}
