/*
 * Feeds photo galleries into a RecyclerView: the constructor observes the LiveData and passes each
 * new list to submitList, which diffs it with PhotoGalleryComparator. Each row binds a
 * GalleryListItemVM, and a tap on a photo posts that row's position through galleryClick.
 */
package com.gardenor.optimusprime.ui.movie

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.optimusprime.databinding.ItemGalleryListBinding
import com.gardenor.optimusprime.model.PhotoGallery
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class GalleryListAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    photoGallery: LiveData<List<PhotoGallery>>
) :
    ListAdapter<PhotoGallery, BindingViewHolder>(PhotoGalleryComparator()) {
    /**
     * Observers receive the tapped row's adapter position, for example 2 for the third photo.
     */
    val galleryClick = SingleLiveEvent<Int>()
    private val inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemGalleryListBinding.inflate(inflater)
        val holder = BindingViewHolder(binding)
        // The listener is attached once when the holder is created, so rebinding a recycled holder
        // to another photo adds no extra listeners.
        binding.photo.setOnClickListener {
            // The index is the holder's current adapter position, so rows moved by a list
            // update report where they are now. Clicks while no position is known are ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                galleryClick.value = position
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val gallery = getItem(position)
        // A new view model is built on every bind and carries the position the row was bound at.
        holder.bind(GalleryListItemVM(gallery, position))
    }

    init {
        photoGallery.observe(lifecycleOwner) { list: List<PhotoGallery> ->
            submitList(
                list
            )
        }
        inflater = LayoutInflater.from(context)
    }
}
