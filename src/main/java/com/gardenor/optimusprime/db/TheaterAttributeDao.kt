/*
 * Room DAO that keeps the link rows between a theater and its attributes in the TheaterAttribute
 * table in step with a freshly fetched attribute list. The queries read attribute ids or full
 * Attribute rows by joining the link table to Attribute_table on the attribute id. They also
 * delete link rows either by theater id or by attribute id. refreshAttributes builds on the id
 * query and the inherited insert and update calls to sync one theater at a time.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.TheaterAttribute

@Dao
interface TheaterAttributeDao : IDao<TheaterAttribute> {
    /**
     * The link row's id column holds the attribute id, so the join matches on it.
     */
    @Query("SELECT Attribute.id FROM Attribute_table Attribute JOIN TheaterAttribute ON TheaterAttribute.id = Attribute.id WHERE TheaterAttribute.theaterId=:theaterId")
    suspend fun getAttributesIdForTheater(theaterId: Int): List<String>

    @Query("DELETE FROM TheaterAttribute WHERE theaterId IN (:ids)")
    suspend fun deleteAttributesForOldTheaters(ids: List<Int>)

    @Query("select * from Attribute_table Attribute JOIN TheaterAttribute WHERE Attribute.id = TheaterAttribute.id AND theaterId = :theaterId")
    fun getAttributesForTheater(theaterId: Int): LiveData<List<Attribute>>

    /**
     * This removes links for the given attribute ids across every theater, not just one.
     */
    @Query("DELETE FROM TheaterAttribute WHERE id IN (:ids)")
    fun deleteTheatersForOldAttributes(ids: List<String>)

    /**
     * Example: stored [a,b,c] and new [a,d] gives update a and insert d, leaving [b,c]; because
     * leftovers remain, the theater's rows are wiped and a and d inserted again. An empty new list
     * skips the loop, and any stored rows are then deleted with nothing written back.
     */
    suspend fun refreshAttributes(theaterId: Int, newAttributes: List<Attribute>) {
        val oldAttributesId = getAttributesIdForTheater(theaterId) as ArrayList<String>

        if (!newAttributes.isNullOrEmpty()) {
            newAttributes.forEach { attribute ->
                if (oldAttributesId.contains(attribute.id)) {
                    update(TheaterAttribute(theaterId, attribute.id))
                    // Removing matched ids leaves only stale attributes in the list for the check
                    // below.
                    oldAttributesId.remove(attribute.id)
                } else {
                    insert(TheaterAttribute(theaterId, attribute.id))
                }
            }
        }
        // Rows for this theater alone are cleared and the current attributes written back, so
        // other theaters keep their rows.
        if (oldAttributesId.isNotEmpty()) {
            deleteAttributesForOldTheaters(listOf(theaterId))
            newAttributes.forEach { attribute -> insert(TheaterAttribute(theaterId, attribute.id)) }
        }
    }
}
