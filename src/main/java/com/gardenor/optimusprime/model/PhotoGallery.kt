/*
 * Room entity for one gallery image; the secondary constructor takes id and imageUrl from the feed
 * and attaches the caller's movie id.
 */
package com.gardenor.optimusprime.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gardenor.optimusprime.api.feed.PhotoGalleryFeed

@Entity
data class PhotoGallery(
    @PrimaryKey @NonNull var id: String,
    var imageUrl: String? = null,
    var movieId: String? = null
) {
    constructor(mediaFeed: PhotoGalleryFeed, idMovie: String) :
            this(id = mediaFeed.id, imageUrl = mediaFeed.imageUrl, movieId = idMovie)
}
