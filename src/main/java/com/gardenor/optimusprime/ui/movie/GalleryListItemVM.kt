/*
 * Exposes a gallery photo's image URL to its row, passing the photo and index on to ItemViewModel.
 */
package com.gardenor.optimusprime.ui.movie

import com.gardenor.optimusprime.model.PhotoGallery
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class GalleryListItemVM(photo: PhotoGallery, index: Int) :
    ItemViewModel<PhotoGallery?>(photo, index) {
    val imageUrl = photo.imageUrl
}
