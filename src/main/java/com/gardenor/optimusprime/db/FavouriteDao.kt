/*
 * Stores favourites in Favourite_table, with theater favourites the only kind that this code
 * writes or filters by type. Reads return theater ids as LiveData or suspend lists, and single
 * checks look up any favourite by id. insertAllFavoriteTheaters wraps insertTheater for each id in
 * one transaction.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.gardenor.optimusprime.model.Favourite

@Dao
interface FavouriteDao : IDao<Favourite> {

    /**
     * Emits null when no favourite row has this id. Unverified, Room reads the row's first column:
     * the id.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM Favourite_table WHERE id = :id")
    fun isFavourite(id: Int): LiveData<Int?>

    @Query("SELECT * FROM Favourite_table WHERE id = :id LIMIT 1")
    fun isActualFavourite(id: Int): Int

    @Query("SELECT id FROM Favourite_table WHERE type = 'theater'")
    fun getLiveFavoriteIds(): LiveData<List<Int>>

    /**
     * Returns the subset of ids that are favourite theaters; ids without a theater favourite are
     * left out.
     */
    @Query("SELECT id FROM Favourite_table WHERE type = 'theater' AND id in (:ids)")
    suspend fun getFavouriteTheaters(ids: List<Int>?): List<Int>?

    @Query("SELECT id FROM Favourite_table WHERE type = 'theater' AND id in (:ids)")
    fun getLiveDataFavouriteTheaters(ids: List<Int>?): LiveData<List<Int>?>

    @Query("SELECT id FROM Favourite_table WHERE type = 'theater'")
    suspend fun getFavoriteIds(): List<Int>

    /**
     * Only the theater favourite with this id goes; a favourite of another type with the same id
     * stays.
     */
    @Query("DELETE FROM Favourite_table WHERE id = :id AND type = 'theater'")
    fun deleteTheater(id: Int)

    @Query("DELETE FROM Favourite_table WHERE type = 'theater'")
    suspend fun deleteAllTheaters()

    /**
     * The inserts run in one transaction, so a failure part-way stores none of the ids; a null
     * list inserts nothing.
     */
    @Transaction
    suspend fun insertAllFavoriteTheaters(ids: List<Int>?) {
        ids?.forEach { insertTheater(it) }
    }

    /**
     * Writes type theater, the value every type-filtered query here selects on.
     */
    fun insertTheater(id: Int) = insert(Favourite(id = id, type = "theater"))
}
