/*
 * Builds a GalleryFragmentVM from the given adapter and start position whatever class is
 * requested, and casts the result to T unchecked.
 */
package com.gardenor.optimusprime.ui.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GalleryFragmentVMFactory(private val pagerAdapter: GalleryPagerAdapter,
                               val initialPosition: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = GalleryFragmentVM(pagerAdapter, initialPosition) as T
}
