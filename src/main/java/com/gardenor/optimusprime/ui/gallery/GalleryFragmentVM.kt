/*
 * Holds the gallery pager adapter and fires a one-shot close event from onClose. It also maps the
 * adapter's items to a count text that always shows the starting position.
 */
package com.gardenor.optimusprime.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class GalleryFragmentVM(val adapter: GalleryPagerAdapter, val initialPosition: Int) :
        ViewModel() {

    val pagerAdapter = adapter
    val closeGallery = SingleLiveEvent<Boolean>()

    val count: LiveData<String>
        get() = adapter.items.map {
            "${(initialPosition + 1)} of ${it.size}"
        }

    fun onClose() {
        closeGallery.value = true
    }
}
