package com.gardenor.optimusprime.ui.gallery

import androidx.lifecycle.ViewModel
import com.gardenor.optimusprime.model.PhotoGallery

/**
 * View model for an image
 */
class GalleryPagerItemVM(photo : PhotoGallery) : ViewModel() {

    /**
     * Read once at construction; the photo itself is not kept.
     */
    val imageUrl = photo.imageUrl

}
