package com.gardenor.optimusprime.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface IDao<T> {
    /**
     * ABORT throws on a key conflict, so callers check for an existing row first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(obj: T?)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(vararg obj: T?)

    /**
     * Uses the default conflict strategy, which is also ABORT.
     */
    @Insert
    fun insert(obj: List<T?>?)

    @Update
    fun update(obj: T?)

    @Delete
    fun delete(obj: T?)
}
