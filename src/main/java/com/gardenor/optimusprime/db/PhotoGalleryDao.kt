/*
 * Room data-access interface that reads a movie's photo gallery rows as LiveData, which updates
 * when the table changes.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.PhotoGallery

@Dao
interface PhotoGalleryDao : IDao<PhotoGallery> {
    @Query("select * from photogallery where movieId = :movieId")
    fun getGalleryByMovie(movieId: String): LiveData<List<PhotoGallery>>
}
