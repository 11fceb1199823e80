package com.gardenor.optimusprime.ui.movie

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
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
    val galleryClick = SingleLiveEvent<Int>()
    private val inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemGalleryListBinding.inflate(inflater)
        binding.photo.setOnClickListener {
            // The index is the position handed to GalleryListItemVM at bind time, not a live
            // adapter position. It is null before the holder is first bound.
            galleryClick.value = binding.viewModel?.index
        }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val gallery = getItem(position)
        holder.bind(GalleryListItemVM(gallery, position))
    }

    init {
        // Observed for the lifetime of lifecycleOwner; each emitted list is diffed with
        // PhotoGalleryComparator before the rows update.
        photoGallery.observe(lifecycleOwner) { list: List<PhotoGallery> ->
            submitList(
                list
            )
        }
        inflater = LayoutInflater.from(context)
    }
}
