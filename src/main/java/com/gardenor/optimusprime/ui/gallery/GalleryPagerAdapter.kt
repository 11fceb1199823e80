/*
 * Shows gallery photos in a pager driven by a LiveData list. The constructor observes the list,
 * and each update replaces pagerItems and notifies the pager, which then rebuilds its pages. Each
 * page inflates a binding whose view model holds one photo, and its root view also serves as the
 * page's key.
 */
package com.gardenor.optimusprime.ui.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.gardenor.optimusprime.databinding.ItemGalleryPagerBinding
import com.gardenor.optimusprime.model.PhotoGallery

/**
 * Adapter for the gallery pager
 * Every element is an image
 */
class GalleryPagerAdapter(context: Context, val lifecycle: LifecycleOwner, val items : LiveData<List<PhotoGallery>>) : PagerAdapter() {

    private var layoutInflater : LayoutInflater = LayoutInflater.from(context)

    var pagerItems : ArrayList<PhotoGallery> = ArrayList()

    init {
        // Updates arrive only while the owner is active, and the observer is dropped when the
        // owner is destroyed.
        items.observe(lifecycle, Observer { items -> setItems(items) })
    }

    /**
     * As data is updated, notify modifications
     */
    private fun setItems(items : List<PhotoGallery>) {
        this.pagerItems = items as ArrayList<PhotoGallery>
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = pagerItems.size

    /**
     * Reporting every page as gone makes the pager destroy and re-create all pages after
     * notifyDataSetChanged, so a replaced list is fully redrawn.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, pos: Int): View {
        val item = pagerItems[pos]
        val vm = GalleryPagerItemVM(item)
        val binding = ItemGalleryPagerBinding.inflate(this.layoutInflater)
        binding.viewModel = vm
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
