/*
 * Tells the list differ that two gallery photos are the same row when their ids match, and need no
 * rebind when the whole objects are equal.
 */
package com.gardenor.optimusprime.ui.movie

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.model.PhotoGallery

class PhotoGalleryComparator : DiffUtil.ItemCallback<PhotoGallery>() {

    override fun areItemsTheSame(oldItem: PhotoGallery, newItem: PhotoGallery) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PhotoGallery, newItem: PhotoGallery) = oldItem == newItem
}
