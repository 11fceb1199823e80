/*
 * Keeps the links between one grouping and its attributes in step with a feed, and reads attribute
 * ids back for one grouping or several. refreshAssociation reads the stored links first, then
 * updates links that are still in the feed and inserts new ones. It ends by deleting every link
 * the feed no longer holds. The other queries return plain or LiveData lists of linked attribute
 * ids.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.api.feed.AttributeFeed
import com.gardenor.optimusprime.model.AttributeGrouping

@Dao
interface AttributeGroupingDao : IDao<AttributeGrouping> {

    @Query("SELECT idAttribute FROM AttributeGrouping_table WHERE idGrouping = :groupingId")
    fun getAttributesFromGrouping(groupingId: String): List<String>

    @Query("SELECT idAttribute FROM AttributeGrouping_table WHERE idGrouping = :groupingId")
    fun getLiveDataAttributesFromGrouping(groupingId: String): LiveData<List<String>>

    /**
     * Removes every link of groupingId whose attribute is not in ids, so the given ids are the
     * ones kept.
     */
    @Query("DELETE FROM AttributeGrouping_table WHERE idGrouping = :groupingId AND idAttribute not IN (:ids)")
    fun deleteOldAttributesGrouping(ids: List<String>, groupingId: String)

    /**
     * DISTINCT turns an attribute linked to several of the given groupings into a single id.
     */
    @Query("SELECT DISTINCT idAttribute FROM AttributeGrouping_table WHERE idGrouping IN (:groupingIds)")
    suspend fun getAttributesFromGroupingIds(groupingIds: List<String>): List<String>

    fun refreshAssociation(featurings: List<AttributeFeed>?, groupingId: String){
        val oldFeaturing = getAttributesFromGrouping(groupingId) as ArrayList<String>
        // A null or empty feed skips the loop, and the delete below gets an empty list; NOT IN ()
        // is true for every row, so all links of the grouping are removed.
        if(featurings?.isNotEmpty() == true) {
            featurings.forEach {
                // Example: stored links a and b with feed b and c update b, insert c, and the
                // final delete then removes a.
                if (oldFeaturing.contains(it.id)) {
                    update(
                        AttributeGrouping(
                            attributeId = it.id,
                            groupingId = groupingId
                        )
                    )
                    oldFeaturing.remove(it.id)
                }else{
                    insert(
                        AttributeGrouping(
                            attributeId = it.id,
                            groupingId = groupingId
                        )
                    )
                }
            }
        }
        // NOT IN keeps the feed's ids: the ones still in oldFeaturing are dropped
        deleteOldAttributesGrouping(featurings.orEmpty().map { it.id }, groupingId)
    }

    @Query("SELECT DISTINCT idAttribute FROM AttributeGrouping_table WHERE idGrouping IN (:groupingIds)")
    fun getLiveAttributesFromGroupingIds(groupingIds: List<String>): LiveData<List<String>>
}
