/*
 * Feeds a ViewPager with one data-bound page per emergency, taken from a LiveData list. Each new
 * list replaces the pages. Clicking any page flips one shared expanded flag, which rewrites the
 * text line limit of every page currently in the container. New pages take the same flag. The
 * click observers follow the given lifecycle, and each one is removed when its page is destroyed.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemEmergencyBinding
import com.gardenor.optimusprime.model.Emergency
import com.gardenor.optimusprime.ui.common.custom.slidingviewpager.EmergenciesPagerItemVM

class EmergenciesPagerAdapter(
    context: Context,
    val lifecycle: LifecycleOwner,
    val items: LiveData<List<Emergency>>
) : PagerAdapter() {
    var pagerItems: ArrayList<Emergency> = arrayListOf()
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var currentItem: View? = null

    private var toggleItemSize: Int = 0

    private fun setItems(items: List<Emergency>) {
        // The adapter keeps the emitted list object itself; it is cast, not copied.
        pagerItems = items as ArrayList<Emergency>
        notifyDataSetChanged()
    }

    init {
        // Observing in init fills the adapter as soon as the lifecycle is active and the LiveData
        // holds a value.
        items.observe(lifecycle, Observer { setItems(it) })
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This holds whichever page the pager compared last.
        currentItem = `object` as View
        return view == `object`
    }

    override fun getCount(): Int {
        return pagerItems.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes each notifyDataSetChanged call destroy and recreate every page, so
        // no page keeps data from the old list.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemEmergencyBinding.inflate(layoutInflater)

        val item = pagerItems[position]
        val vm = EmergenciesPagerItemVM(item)

        vm.onItemClick.observe(lifecycle, Observer {
            // 0 means collapsed and 1 means expanded; the toggle then applies to every child in
            // the container at once.
            toggleItemSize = if (toggleItemSize == 0) {
                expandItems(container)
                1
            } else {
                collapseItems(container)
                0
            }
        })
        binding.viewModel = vm
        container.addView(binding.root)
        // A new page takes the shared state, expanded or collapsed, like the pages around it.
        if (toggleItemSize == 1) expandItems(container) else collapseItems(container)
        return binding.root
    }

    private fun collapseItems(container: ViewGroup) {
        container.children.forEach {
            // Collapsed pages show at most two lines, with an ellipsis at the end.
            it.findViewById<TextView>(R.id.emergency_text).maxLines = 2
            it.findViewById<TextView>(R.id.emergency_text).ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun expandItems(container: ViewGroup) {
        container.children.forEach {
            it.findViewById<TextView>(R.id.emergency_text).maxLines = Int.MAX_VALUE
            it.findViewById<TextView>(R.id.emergency_text).ellipsize = null
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removing the observer stops a destroyed page's view model from flipping the shared flag.
        DataBindingUtil.getBinding<ItemEmergencyBinding>(`object` as View)
            ?.viewModel?.onItemClick?.removeObservers(lifecycle)
        container.removeView(`object` as View)
    }
}
