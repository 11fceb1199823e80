/*
 * Syncs emergency notices from a feed into Emergency_table and exposes them as LiveData.
 * insertEmergencies updates ids already stored, inserts new ones, then deletes every row whose id
 * is not in the feed. getLive emits at most one row.
 */
package com.gardenor.optimusprime.db

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.api.feed.EmergencyFeed
import com.gardenor.optimusprime.model.Emergency

@Dao
interface EmergencyDao: IDao<Emergency> {

    @Query("SELECT id from Emergency_table")
    fun getAll(): List<String>

    /**
     * LIMIT 1 has no ORDER BY, so with several rows SQLite decides which one is emitted.
     */
    @Query("SELECT * from Emergency_table limit 1")
    fun getLive(): LiveData<List<Emergency>>

    @Query("DELETE FROM Emergency_table WHERE id not IN (:ids)")
    fun deleteOldEmergencies(ids: List<String>)

    fun insertEmergencies(context: Context, data: List<EmergencyFeed>) {
            val old = getAll() as ArrayList<String>
            // Empty data skips the loop, and the delete then gets an empty list; NOT IN () matches
            // all rows, so the table is cleared.
            if(data.isNotEmpty()) {
                data.forEach{
                    // Example: stored ids 1 and 2 with feed 2 and 3 update 2 and insert 3, and the
                    // delete then removes 1.
                    if(old.contains(it.id)){
                        update(Emergency(it.id, it.title, it.description))
                        old.remove(it.id)
                    }else{
                        insert(Emergency(it.id, it.title, it.description))
                    }
                }
            }
            // NOT IN keeps the feed's ids: the ones still in old are dropped
            deleteOldEmergencies(data.map { it.id })
    }
}
